package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStatusErrorConsumer implements c.a.d.e_2 {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStatusErrorConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static c.a.d.e_2 create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStatusErrorConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
