package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanListErrorConsumer implements c.a.d.e_2 {
    private final WeekPlanListActivity activity;

    private WeekPlanListErrorConsumer(WeekPlanListActivity weekPlanListActivity) {
        this.activity = weekPlanListActivity;
    }

    public static c.a.d.e_2 create(WeekPlanListActivity weekPlanListActivity) {
        return new WeekPlanListErrorConsumer(weekPlanListActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
