/*
 * Click listener that holds a MineFragment and passes the clicked view to
 * MineFragment.dismissEmailDialog. The private constructor makes the static create factory the
 * only way to build one.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    private final MineFragment fragment;

    private ViewClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static View.OnClickListener create(MineFragment mineFragment) {
        return new ViewClickListener(mineFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismissEmailDialog(view);
    }
}
