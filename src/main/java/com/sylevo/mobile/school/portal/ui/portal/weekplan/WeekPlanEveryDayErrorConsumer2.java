package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanEveryDayErrorConsumer2 implements c.a.d.e_2 {
    private final WeekPlanEveryDayWebviewActivity activity;

    private WeekPlanEveryDayErrorConsumer2(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        this.activity = weekPlanEveryDayWebviewActivity;
    }

    public static c.a.d.e_2 create(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        return new WeekPlanEveryDayErrorConsumer2(weekPlanEveryDayWebviewActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
