package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

/**
 * Passes a failed car-type request's throwable to the search activity's handleError.
 */
final class CarTypeErrorConsumer implements io.reactivex.functions.Consumer {
    private final CarSearchActivity activity;

    private CarTypeErrorConsumer(CarSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
        return new CarTypeErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
