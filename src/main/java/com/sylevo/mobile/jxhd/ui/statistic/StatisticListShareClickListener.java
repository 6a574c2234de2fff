/*
 * Routes a share click on one list row to the adapter. The row position is captured once in
 * create, and every click passes it, with the clicked view, to onShareClick.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

final class StatisticListShareClickListener implements View.OnClickListener {
    private final StatisticListActivity.StatisticListAdapter activity;
    private final int position;

    private StatisticListShareClickListener(StatisticListActivity.StatisticListAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(StatisticListActivity.StatisticListAdapter activity, int position) {
        return new StatisticListShareClickListener(activity, position);
    }

    @Override
    public void onClick(View view) {
        activity.onShareClick(position, view);
    }
}
