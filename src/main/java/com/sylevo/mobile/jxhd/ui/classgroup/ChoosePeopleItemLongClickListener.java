/*
 * Implements the same OnItemClickListener interface as ChoosePeopleItemClickListener, but sends
 * each click to ChoosePeopleActivity.onParentItemClick instead, with the view and position
 * unchanged. The constructor is private, which leaves create as the only way to obtain an
 * instance.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class ChoosePeopleItemLongClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final ChoosePeopleActivity activity;

    private ChoosePeopleItemLongClickListener(ChoosePeopleActivity activity) {
        this.activity = activity;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(ChoosePeopleActivity activity) {
        return new ChoosePeopleItemLongClickListener(activity);
    }

    @Override public void onItemClick(View v, int position) {
        activity.onParentItemClick(v, position);
    }
}
