/*
 * Forwards a click and its view to ExamApprovalFragment.selectAll, which checks every loaded item
 * and records its id; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {
    private final ExamApprovalFragment fragment;

    private SelectAllClickListener(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ExamApprovalFragment fragment) {
        return new SelectAllClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.selectAll(v);
    }
}
