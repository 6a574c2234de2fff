/*
 * Routes a detail click on one list row to the adapter. The position is fixed when create is
 * called and is not looked up again at click time; onDetailClick receives it together with the
 * clicked view.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

final class StatisticListDetailClickListener implements View.OnClickListener {
    private final StatisticListActivity.StatisticListAdapter activity;
    private final int position;

    private StatisticListDetailClickListener(StatisticListActivity.StatisticListAdapter activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(StatisticListActivity.StatisticListAdapter activity, int position) {
        return new StatisticListDetailClickListener(activity, position);
    }

    @Override
    public void onClick(View view) {
        activity.onDetailClick(position, view);
    }
}
