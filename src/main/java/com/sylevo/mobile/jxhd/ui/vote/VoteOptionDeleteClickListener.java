/*
 * Click listener bound to one row index of VoteDescActivity's OptionAdapter: each click forwards
 * that fixed position and the clicked view to the adapter's onMultiCheckClick. The position is
 * captured at creation, so it does not follow later changes to that row's index.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import android.view.View;

final class VoteOptionDeleteClickListener implements View.OnClickListener {
    private final VoteDescActivity.OptionAdapter optionAdapter;
    private final int position;

    private VoteOptionDeleteClickListener(VoteDescActivity.OptionAdapter optionAdapter, int position) {
        this.optionAdapter = optionAdapter;
        this.position = position;
    }

    public static View.OnClickListener create(VoteDescActivity.OptionAdapter optionAdapter, int position) {
        return new VoteOptionDeleteClickListener(optionAdapter, position);
    }

    @Override
    public void onClick(View view) {
        optionAdapter.onMultiCheckClick(position, view);
    }
}
