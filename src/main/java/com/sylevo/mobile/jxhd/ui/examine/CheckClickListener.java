/*
 * Click handler bound to one list row. It keeps the adapter, row position and row binding given to
 * create, and on each click passes them, with the clicked view, to the adapter's onCheckClick. The
 * position is fixed when the handler is created, so a rebound row needs a new handler.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import android.view.View;

import com.sylevo.mobile.jxhd.databinding.ExamApprListviewItemBinding;

final class CheckClickListener implements View.OnClickListener {
    private final ExamineApprovalFragment.ExamineItemAdapter adapterItem;
    private final ExamApprListviewItemBinding binding;
    private final int position;

    private CheckClickListener(ExamineApprovalFragment.ExamineItemAdapter adapterItem, int position, ExamApprListviewItemBinding binding) {
        this.adapterItem = adapterItem;
        this.position = position;
        this.binding = binding;
    }

    public static View.OnClickListener create(ExamineApprovalFragment.ExamineItemAdapter adapterItem, int position, ExamApprListviewItemBinding binding) {
        return new CheckClickListener(adapterItem, position, binding);
    }

    @Override
    public void onClick(View v) {
        adapterItem.onCheckClick(position, binding, v);
    }
}
