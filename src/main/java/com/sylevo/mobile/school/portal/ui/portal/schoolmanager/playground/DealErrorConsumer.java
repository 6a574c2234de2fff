/*
 * Forwards an error from the site-manager check to ClassroomTotalActivity.handleError, which shows
 * the error view; instances come only from create and keep a strong reference to the activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

final class DealErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final ClassroomTotalActivity activity;

    private DealErrorConsumer(ClassroomTotalActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer<Throwable> create(ClassroomTotalActivity activity) {
        return new DealErrorConsumer(activity);
    }

    @Override
    public void accept(Throwable throwable) {
        activity.handleError(throwable);
    }
}
