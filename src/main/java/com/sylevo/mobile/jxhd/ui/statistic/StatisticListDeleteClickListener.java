/*
 * Routes a delete click on one list row to the adapter. create captures the adapter and the row
 * position at the moment it is called, and each click calls onDeleteClick with that fixed position
 * and the clicked view.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

final class StatisticListDeleteClickListener implements View.OnClickListener {
    private final StatisticListActivity.StatisticListAdapter activity;
    private final int position;

    private StatisticListDeleteClickListener(StatisticListActivity.StatisticListAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(StatisticListActivity.StatisticListAdapter activity, int position) {
        return new StatisticListDeleteClickListener(activity, position);
    }

    @Override
    public void onClick(View view) {
        activity.onDeleteClick(position, view);
    }
}
