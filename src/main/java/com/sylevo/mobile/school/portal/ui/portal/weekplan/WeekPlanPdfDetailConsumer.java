/*
 * Passes a WeekPlanResponse emitted by an RxJava stream to the static
 * WeekPlanPdfActivity.onWeekPlanLoaded, together with the activity it was created for.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;

final class WeekPlanPdfDetailConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfDetailConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    /**
     * Each call returns a fresh consumer, and the private constructor forces callers to use this
     * factory.
     */
    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfDetailConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        WeekPlanPdfActivity.onWeekPlanLoaded(this.activity, (WeekPlanResponse) obj);
    }
}
