/*
 * Wraps a CarSearchActivity as a raw RxJava Consumer that casts each emitted item to
 * CarTypeResposne and passes it to onCarTypesLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarTypeResposne;

final class CarTypeSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarSearchActivity activity;

    private CarTypeSuccessConsumer(CarSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
        return new CarTypeSuccessConsumer(activity);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the activity sees it.
        activity.onCarTypesLoaded((CarTypeResposne) op);
    }
}
