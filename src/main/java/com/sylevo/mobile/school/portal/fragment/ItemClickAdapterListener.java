/*
 * Adapter item-click listener set on HomeFragment's news list adapter in initList. It forwards the
 * view and the adapter-reported position to HomeFragment.openNoticeDetail, which reads the item at
 * that position.
 */
package com.sylevo.mobile.school.portal.fragment;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;

final class ItemClickAdapterListener implements BaseRecyclerAdapter.OnItemClickListener {
    private final HomeFragment fragment;

    private ItemClickAdapterListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static BaseRecyclerAdapter.OnItemClickListener create(HomeFragment homeFragment) {
        return new ItemClickAdapterListener(homeFragment);
    }

    @Override
    public void onItemClick(View view, int i) {
        this.fragment.openNoticeDetail(view, i);
    }
}
