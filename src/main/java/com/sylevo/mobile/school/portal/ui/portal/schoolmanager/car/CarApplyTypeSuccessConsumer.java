/*
 * Wraps a CarSearchActivity as a raw RxJava Consumer that casts each emitted item to
 * CarApplyTypeResponse and passes it to the activity's onApplyTypesLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarApplyTypeResponse;

final class CarApplyTypeSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarSearchActivity activity;

    private CarApplyTypeSuccessConsumer(CarSearchActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
        return new CarApplyTypeSuccessConsumer(activity);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the activity sees it.
        activity.onApplyTypesLoaded((CarApplyTypeResponse) op);
    }
}
