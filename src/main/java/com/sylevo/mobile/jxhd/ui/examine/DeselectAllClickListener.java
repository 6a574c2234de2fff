/*
 * Forwards a click and its view to ExamApprovalFragment.deselectAll, which unchecks every loaded
 * item and clears the selection count; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

final class DeselectAllClickListener implements View.OnClickListener {
    private final ExamApprovalFragment fragment;

    private DeselectAllClickListener(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ExamApprovalFragment fragment) {
        return new DeselectAllClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.deselectAll(v);
    }
}
