/*
 * Forwards a click and its view to ExamApprovalFragment.toggleSelection, which flips each loaded
 * item's checked state; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class ToggleSelectClickListener implements View.OnClickListener {
    private final ExamApprovalFragment fragment;

    private ToggleSelectClickListener(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ExamApprovalFragment fragment) {
        return new ToggleSelectClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.toggleSelection(v);
    }
}
