package com.sylevo.mobile.school.portal.ui.portal.schedule;

/**
 * Passes each value to the activity's handleError; a value that is not a Throwable fails the cast.
 */
final class ScheduleErrorConsumer implements c.a.d.e_2 {
    private final ScehduleActivity activity;

    private ScheduleErrorConsumer(ScehduleActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(ScehduleActivity activity) {
        return new ScheduleErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
