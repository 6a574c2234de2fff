/*
 * Tab screen for question lists. setupSearchView loads the tab titles. initViews adds one
 * QuestionListFragment per tab, each told its list by a "questionType" argument, and then
 * initViewPager builds the pager from fragmentInfos.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.os.Bundle;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.ui.home.BaseTabSelectActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;

/**
 * 家校交互
 *
 */
public class QuestionListActivity extends BaseTabSelectActivity {
    @Override
    protected void setupSearchView() {
        titles = getResources().getStringArray(R.array.question_tab_title);
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.question_color));
        }
    }

    /**
     * Tab order follows the order of adds: type "1", then "3", then "2" only when AppConfig.appKey
     * is "1".
     */
    @Override
    public void initViews() {
        QuestionListFragment framgentPublic = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("questionType", "1");
        framgentPublic.setArguments(bundle);
        fragmentInfos.add(framgentPublic);

        QuestionListFragment fragmentDirect = new QuestionListFragment();
        Bundle dBundle = new Bundle();
        dBundle.putString("questionType", "3");
        fragmentDirect.setArguments(dBundle);
        fragmentInfos.add(fragmentDirect);

        if ("1".equals(AppConfig.appKey)) {
            QuestionListFragment framentSelf = new QuestionListFragment();
            Bundle sBundle = new Bundle();
            sBundle.putString("questionType", "2");
            framentSelf.setArguments(sBundle);
            fragmentInfos.add(framentSelf);
        }

        // Runs last, after every fragment is in fragmentInfos.
        this.initViewPager();
    }
}
