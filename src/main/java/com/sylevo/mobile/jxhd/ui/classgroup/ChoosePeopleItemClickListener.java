/*
 * Forwards item clicks from a BaseRecyclerAdapter to ChoosePeopleActivity.onStudentItemClick,
 * passing the clicked view and adapter position through unchanged. The constructor is private, so
 * instances come only from create, and each one keeps its activity for its whole lifetime.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class ChoosePeopleItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final ChoosePeopleActivity activity;

    private ChoosePeopleItemClickListener(ChoosePeopleActivity activity) {
        this.activity = activity;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(ChoosePeopleActivity activity) {
        return new ChoosePeopleItemClickListener(activity);
    }

    @Override public void onItemClick(View v, int position) {
        activity.onStudentItemClick(v, position);
    }
}
