package com.sylevo.mobile.school.portal.ui.portal.schedule;

/**
 * Passes each value to the activity's handleError; a value that is not a Throwable fails the cast.
 */
final class ScheduleErrorConsumer implements io.reactivex.functions.Consumer {
    private final ScehduleActivity activity;

    private ScheduleErrorConsumer(ScehduleActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ScehduleActivity activity) {
        return new ScheduleErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
