/*
 * Routes a view click on one list row to the adapter. create binds the adapter and the position
 * given at that time, and each click calls onViewClick with that position and the clicked view.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

final class StatisticListViewClickListener implements View.OnClickListener {
    private final StatisticListActivity.StatisticListAdapter activity;
    private final int position;

    private StatisticListViewClickListener(StatisticListActivity.StatisticListAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(StatisticListActivity.StatisticListAdapter activity, int position) {
        return new StatisticListViewClickListener(activity, position);
    }

    @Override
    public void onClick(View view) {
        activity.onViewClick(position, view);
    }
}
