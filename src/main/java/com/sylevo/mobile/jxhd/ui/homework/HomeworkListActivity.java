/*
 * Presents homework as a two-tab pager: a class tab and a personal tab. The tab titles come from a
 * string array set in setupSearchView. initViews adds the two fragments in that order and then
 * builds the pager, so fragment order decides which title each tab gets.
 */
package com.sylevo.mobile.jxhd.ui.homework;

import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.ui.home.BaseTabSelectActivity;
import com.sylevo.mobile.jxhd.ui.homework.fragment.ClassHomeworkFragment;
import com.sylevo.mobile.jxhd.ui.homework.fragment.MineHomeworkFragment;

public class HomeworkListActivity extends BaseTabSelectActivity {

    @Override
    protected void setupSearchView() {
        titles = getResources().getStringArray(R.array.homework_tab_title);
    }

    @Override
    public void initViews() {
        ClassHomeworkFragment classHomeworkFragment = new ClassHomeworkFragment();
        fragmentInfos.add(classHomeworkFragment);
        MineHomeworkFragment mineHomeworkFragment = new MineHomeworkFragment();
        fragmentInfos.add(mineHomeworkFragment);
        initViewPager();
    }
}
