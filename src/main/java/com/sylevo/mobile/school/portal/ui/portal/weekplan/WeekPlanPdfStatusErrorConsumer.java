/*
 * Casts each error from its stream to Throwable and calls WeekPlanPdfActivity.onError, the same
 * handler that the PDF list and detail error consumers use.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStatusErrorConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStatusErrorConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStatusErrorConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onError((Throwable) obj);
    }
}
