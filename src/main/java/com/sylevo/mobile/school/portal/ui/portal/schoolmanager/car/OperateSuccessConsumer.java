package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

/**
 * Passes a successful approval response to the fragment, cast to DealResponse.
 */
final class OperateSuccessConsumer implements c.a.d.e_2 {
    private final CarOperaFragment fragment;

    private OperateSuccessConsumer(CarOperaFragment fragment) {
        this.fragment = fragment;
    }

    public static c.a.d.e_2 create(CarOperaFragment fragment) {
        return new OperateSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object op) {
        fragment.onOperateSuccess((DealResponse) op);
    }
}
