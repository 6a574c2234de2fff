/*
 * Adapts an RxJava error callback to WeekPlanEveryDayWebviewActivity: each emitted item is cast to
 * Throwable and passed to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanEveryDayErrorConsumer2 implements io.reactivex.functions.Consumer {
    private final WeekPlanEveryDayWebviewActivity activity;

    private WeekPlanEveryDayErrorConsumer2(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        this.activity = weekPlanEveryDayWebviewActivity;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and each call
     * binds a new instance to the given activity.
     */
    public static io.reactivex.functions.Consumer create(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        return new WeekPlanEveryDayErrorConsumer2(weekPlanEveryDayWebviewActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
