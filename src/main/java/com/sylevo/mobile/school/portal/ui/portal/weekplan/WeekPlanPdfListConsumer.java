package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;

final class WeekPlanPdfListConsumer implements c.a.d.e_2 {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfListConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static c.a.d.e_2 create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfListConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onWeekListLoaded((WeekPlanListResponse) obj);
    }
}
