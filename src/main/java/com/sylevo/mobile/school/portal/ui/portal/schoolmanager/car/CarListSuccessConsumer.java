/*
 * Wraps a CarListActivity as a raw RxJava Consumer that casts each emitted item to CarListResponse
 * and passes it to showList.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarListResponse;

final class CarListSuccessConsumer implements io.reactivex.functions.Consumer {
    private final CarListActivity activity;

    private CarListSuccessConsumer(CarListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(CarListActivity activity) {
        return new CarListSuccessConsumer(activity);
    }

    @Override
    public void accept(Object op) {
        // An item of any other type throws ClassCastException before the activity sees it.
        activity.showList((CarListResponse) op);
    }
}
