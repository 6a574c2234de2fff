package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStatusConsumer implements c.a.d.e_2 {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStatusConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static c.a.d.e_2 create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStatusConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onSavePermissionResult((Boolean) obj);
    }
}
