/*
 * Wraps a CarSearchActivity as a raw RxJava Consumer that casts each emitted item to
 * CarLevelResponse and passes it to the activity's onLevelsLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarLevelResponse;

final class CarLevelSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarSearchActivity activity;

    private CarLevelSuccessConsumer(CarSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
        return new CarLevelSuccessConsumer(activity);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the activity sees it.
        activity.onLevelsLoaded((CarLevelResponse) op);
    }
}
