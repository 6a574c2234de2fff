/*
 * Forwards a click and its view to ExamApprovalFragment.refuse, which checks the selection and
 * opens the confirm dialog; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class RefuseClickListener implements View.OnClickListener {
    private final ExamApprovalFragment fragment;

    private RefuseClickListener(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ExamApprovalFragment fragment) {
        return new RefuseClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.refuse(v);
    }
}
