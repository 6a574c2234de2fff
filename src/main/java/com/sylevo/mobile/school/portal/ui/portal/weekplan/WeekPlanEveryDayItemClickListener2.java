/*
 * Forwards row clicks from a BaseRecyclerAdapter to WeekPlanEveryDayWebviewActivity.onDayClick,
 * passing the clicked view and its position unchanged. The listener keeps no state beyond the
 * activity it calls.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class WeekPlanEveryDayItemClickListener2 implements BaseRecyclerAdapter.OnItemClickListener {
    private final WeekPlanEveryDayWebviewActivity activity;

    private WeekPlanEveryDayItemClickListener2(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        this.activity = weekPlanEveryDayWebviewActivity;
    }

    /**
     * The private constructor leaves this factory as the single entry point, and each call returns
     * a fresh listener.
     */
    public static BaseRecyclerAdapter.OnItemClickListener create(WeekPlanEveryDayWebviewActivity weekPlanEveryDayWebviewActivity) {
        return new WeekPlanEveryDayItemClickListener2(weekPlanEveryDayWebviewActivity);
    }

    @Override
    public void onItemClick(View view, int i) {
        this.activity.onDayClick(view, i);
    }
}
