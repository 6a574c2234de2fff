package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

/**
 * A failed site list load also switches the whole screen to the error state.
 */
final class SiteListErrorConsumer implements c.a.d.e_2<Throwable> {
    private final ClassroomTotalActivity activity;

    private SiteListErrorConsumer(ClassroomTotalActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2<Throwable> create(ClassroomTotalActivity activity) {
        return new SiteListErrorConsumer(activity);
    }

    @Override
    public void accept(Throwable throwable) {
        activity.onError(throwable);
    }
}
