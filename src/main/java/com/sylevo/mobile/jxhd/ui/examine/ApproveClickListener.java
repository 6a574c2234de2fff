/*
 * Forwards a click and its view to ExamApprovalFragment.approve, which checks the selection and
 * opens the confirm dialog; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class ApproveClickListener implements View.OnClickListener {
    private final ExamApprovalFragment fragment;

    private ApproveClickListener(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ExamApprovalFragment fragment) {
        return new ApproveClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.approve(v);
    }
}
