/*
 * Error consumer for CarOperaFragment.submitOperate's request that casts the incoming item to
 * Throwable and passes it to the fragment's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class OperateErrorConsumer implements io.reactivex.functions.Consumer {
    private final CarOperaFragment fragment;

    private OperateErrorConsumer(CarOperaFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(CarOperaFragment fragment) {
        return new OperateErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) {
        // An item that is not a Throwable throws ClassCastException here.
        fragment.handleError((Throwable) throwable);
    }
}
