/*
 * Forwards a WeekPlanResponse to the static WeekPlanPdfActivity.onWeekPlanLoaded with the bound
 * activity. Its body matches WeekPlanPdfDetailConsumer, so both consumers end in the same handler.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;

final class WeekPlanPdfResponseConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfResponseConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfResponseConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        // The item must be a WeekPlanResponse, or the cast throws.
        WeekPlanPdfActivity.onWeekPlanLoaded(this.activity, (WeekPlanResponse) obj);
    }
}
