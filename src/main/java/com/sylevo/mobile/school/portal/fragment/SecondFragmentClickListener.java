/*
 * Turns a long press on a SecondFragment list row into a call to showDeleteDialog with the pressed
 * view and its position. create returns the listener typed as the adapter's listener interface, so
 * callers never see this class.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class SecondFragmentClickListener implements BaseRecyclerAdapter.OnItemLongClickListener {
    private final SecondFragment fragment;

    private SecondFragmentClickListener(SecondFragment secondFragment) {
        this.fragment = secondFragment;
    }

    public static BaseRecyclerAdapter.OnItemLongClickListener create(SecondFragment secondFragment) {
        return new SecondFragmentClickListener(secondFragment);
    }

    @Override
    public void onItemLongClick(View view, int i) {
        this.fragment.showDeleteDialog(view, i);
    }
}
