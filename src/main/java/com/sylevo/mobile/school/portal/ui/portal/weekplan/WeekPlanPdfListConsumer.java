/*
 * Hands a WeekPlanListResponse from an RxJava stream to the static
 * WeekPlanPdfActivity.onWeekListLoaded, along with the bound activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;

final class WeekPlanPdfListConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfListConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfListConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        // The handler is static, so the activity instance is passed explicitly as its first
        // argument.
        WeekPlanPdfActivity.onWeekListLoaded(this.activity, (WeekPlanListResponse) obj);
    }
}
