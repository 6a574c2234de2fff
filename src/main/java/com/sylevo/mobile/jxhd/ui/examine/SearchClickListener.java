/*
 * Click handler that passes each click, with the clicked view, to selectThirdTab on the
 * ExamineApprovalListActivity given to create. The constructor is private, so create is the only
 * way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
    private final ExamineApprovalListActivity activity;

    private SearchClickListener(ExamineApprovalListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ExamineApprovalListActivity activity) {
        return new SearchClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.selectThirdTab(v);
    }
}
