package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStateConsumer implements c.a.d.e_2 {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStateConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static c.a.d.e_2 create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStateConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onDownloadPermissionResult((Boolean) obj);
    }
}
