/*
 * Supplies one shared, stateless item-click listener for the statistic recycler adapters.
 * getInstance returns the same object on every call, and onItemClick has an empty body, so clicks
 * on items have no effect.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class StatisticItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private static final StatisticItemClickListener INSTANCE = new StatisticItemClickListener();

    private StatisticItemClickListener() {}

    public static BaseRecyclerAdapter.OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Item clicks are ignored, as in StatisticGridViewActivity.
    }
}
