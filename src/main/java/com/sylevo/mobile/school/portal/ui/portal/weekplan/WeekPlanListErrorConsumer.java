/*
 * Routes RxJava errors to WeekPlanListActivity.handleError after casting each item to Throwable.
 * An item that is not a Throwable would fail the cast with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanListErrorConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanListActivity activity;

    private WeekPlanListErrorConsumer(WeekPlanListActivity weekPlanListActivity) {
        this.activity = weekPlanListActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanListActivity weekPlanListActivity) {
        return new WeekPlanListErrorConsumer(weekPlanListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
