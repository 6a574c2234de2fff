/*
 * Success consumer for CarOperaFragment.submitOperate's request that casts each item to
 * DealResponse and calls the fragment's onOperateSuccess.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class OperateSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarOperaFragment fragment;

    private OperateSuccessConsumer(CarOperaFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(CarOperaFragment fragment) {
        return new OperateSuccessConsumer(fragment);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the fragment sees it.
        fragment.onOperateSuccess((DealResponse) op);
    }
}
