/*
 * Click handler that passes each click, with the clicked view, to selectSecondTab on the
 * ExamineApprovalListActivity given to create. The constructor is private, so create is the only
 * way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final ExamineApprovalListActivity activity;

    private BackClickListener(ExamineApprovalListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ExamineApprovalListActivity activity) {
        return new BackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.selectSecondTab(v);
    }
}
