/*
 * Wraps a CarListActivity as a raw RxJava Consumer whose accept casts the incoming item to
 * Throwable and hands it to handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class CarListErrorConsumer implements io.reactivex.functions.Consumer {
    private final CarListActivity activity;

    private CarListErrorConsumer(CarListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarListActivity activity) {
        return new CarListErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        // An item that is not a Throwable throws ClassCastException here.
        activity.handleError((Throwable) throwable);
    }
}
