/*
 * Wraps a CarDetailActivity as a raw RxJava Consumer that casts each emitted item to
 * CarDetailResponse and passes it to the activity's onDetailLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarDetailResponse;

final class CarDetailSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarDetailActivity activity;

    private CarDetailSuccessConsumer(CarDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarDetailActivity activity) {
        return new CarDetailSuccessConsumer(activity);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the activity sees it.
        activity.onDetailLoaded((CarDetailResponse) op);
    }
}
