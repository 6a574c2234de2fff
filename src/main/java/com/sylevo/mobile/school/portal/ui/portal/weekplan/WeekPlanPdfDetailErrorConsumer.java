package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfDetailErrorConsumer implements c.a.d.e_2 {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfDetailErrorConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static c.a.d.e_2 create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfDetailErrorConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
