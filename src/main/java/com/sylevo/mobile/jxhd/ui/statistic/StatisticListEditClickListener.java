/*
 * Routes an edit click on one list row to the adapter. create stores the adapter and the row
 * position, and each click forwards that stored position and the clicked view to onEditClick.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

final class StatisticListEditClickListener implements View.OnClickListener {
    private final StatisticListActivity.StatisticListAdapter activity;
    private final int position;

    private StatisticListEditClickListener(StatisticListActivity.StatisticListAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(StatisticListActivity.StatisticListAdapter activity, int position) {
        return new StatisticListEditClickListener(activity, position);
    }

    @Override
    public void onClick(View view) {
        activity.onEditClick(position, view);
    }
}
