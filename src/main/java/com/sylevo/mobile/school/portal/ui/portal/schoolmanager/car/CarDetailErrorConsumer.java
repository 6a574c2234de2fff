/*
 * Wraps a CarDetailActivity as a raw RxJava Consumer whose accept casts the incoming item to
 * Throwable and hands it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class CarDetailErrorConsumer implements io.reactivex.functions.Consumer {
    private final CarDetailActivity activity;

    private CarDetailErrorConsumer(CarDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarDetailActivity activity) {
        return new CarDetailErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        // An item that is not a Throwable throws ClassCastException here.
        activity.handleError((Throwable) throwable);
    }
}
