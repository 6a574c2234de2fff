/*
 * Routes a failed site list fetch to ClassroomTotalActivity.handleError, so the screen shows its
 * error view just as when the site-manager check fails.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

final class SiteListErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final ClassroomTotalActivity activity;

    private SiteListErrorConsumer(ClassroomTotalActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer<Throwable> create(ClassroomTotalActivity activity) {
        return new SiteListErrorConsumer(activity);
    }

    @Override
    public void accept(Throwable throwable) {
        activity.handleError(throwable);
    }
}
