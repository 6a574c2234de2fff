/*
 * Delivers a loaded WeekPlanListResponse to the static WeekPlanListActivity.showWeekList, passing
 * the bound activity together with the response so that the list can be shown.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;

final class WeekPlanListLoadConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanListActivity activity;

    private WeekPlanListLoadConsumer(WeekPlanListActivity weekPlanListActivity) {
        this.activity = weekPlanListActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanListActivity weekPlanListActivity) {
        return new WeekPlanListLoadConsumer(weekPlanListActivity);
    }

    @Override
    public void accept(Object obj) {
        // The cast assumes the stream emits only WeekPlanListResponse items.
        WeekPlanListActivity.showWeekList(this.activity, (WeekPlanListResponse) obj);
    }
}
