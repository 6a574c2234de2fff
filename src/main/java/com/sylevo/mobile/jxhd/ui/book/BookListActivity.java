/*
 * Two-tab book list screen. setupSearchView loads the tab titles, and initViews adds two
 * BookRecommendFragment instances that differ only in their isFromClass argument (true for the
 * first tab, false for the second), then builds the pager from them.
 */
package com.sylevo.mobile.jxhd.ui.book;

import android.os.Bundle;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.ui.home.BaseTabSelectActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;

public class BookListActivity extends BaseTabSelectActivity {
    @Override
    protected void setupSearchView() {
        // The entries of book_tab_title are used as the titles of the two fragments added in
        // initViews, taken in the same order.
        titles = getResources().getStringArray(R.array.book_tab_title);
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
        }
    }

    @Override
    public void initViews() {
        BookRecommendFragment contentFragmentOne = new BookRecommendFragment();//新建一个Content_Fragment用来显示内容
        Bundle contentBundle1 = new Bundle();
        contentBundle1.putBoolean("isFromClass", true);
        contentFragmentOne.setArguments(contentBundle1);
        fragmentInfos.add(contentFragmentOne);

        BookRecommendFragment contentFragmentTwo = new BookRecommendFragment();//新建一个Content_Fragment用来显示内容
        Bundle contentBundle2 = new Bundle();
        contentBundle2.putBoolean("isFromClass", false);
        contentFragmentTwo.setArguments(contentBundle2);
        fragmentInfos.add(contentFragmentTwo);

        // Called after both fragments are in fragmentInfos, so that the pager is built with both
        // tabs.
        initViewPager();
    }
}
