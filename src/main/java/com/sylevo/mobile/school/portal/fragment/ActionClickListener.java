/*
 * Click listener that hands the clicked view to MineFragment.dismissPhoneDialog; the constructor
 * is private, so instances come only from the static create factory.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    private final MineFragment fragment;

    private ActionClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    public static View.OnClickListener create(MineFragment mineFragment) {
        return new ActionClickListener(mineFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismissPhoneDialog(view);
    }
}
