/*
 * Sends stream errors to WeekPlanPdfActivity.onError after casting each item to Throwable. The
 * list and status error consumers call the same handler.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfDetailErrorConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfDetailErrorConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfDetailErrorConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onError((Throwable) obj);
    }
}
