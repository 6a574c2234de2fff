/*
 * Wraps a CarSearchActivity as a raw RxJava Consumer whose accept casts the incoming item to
 * Throwable and hands it to handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class CarLevelErrorConsumer implements io.reactivex.functions.Consumer {
    private final CarSearchActivity activity;

    private CarLevelErrorConsumer(CarSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
        return new CarLevelErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        // An item that is not a Throwable throws ClassCastException here.
        activity.handleError((Throwable) throwable);
    }
}
