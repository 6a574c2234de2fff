/*
 * Passes the site-manager check result, which may be null, to ClassroomTotalActivity.onDealLoaded,
 * which builds the tabs; instances come only from create and keep a strong reference to the
 * activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DealResponseConsumer implements io.reactivex.functions.Consumer<DealResponse> {
    private final ClassroomTotalActivity activity;

    private DealResponseConsumer(ClassroomTotalActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer<DealResponse> create(ClassroomTotalActivity activity) {
        return new DealResponseConsumer(activity);
    }

    @Override
    public void accept(DealResponse dealResponse) {
        activity.onDealLoaded(dealResponse);
    }
}
