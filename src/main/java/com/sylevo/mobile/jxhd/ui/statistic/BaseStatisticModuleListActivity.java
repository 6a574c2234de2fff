/*
 * Shows one module's list for a single class: the "module" intent extra picks the fragment that
 * fills R.id.fragment and the screen title, and the class id and name from the intent are passed
 * to that fragment as arguments. onCreate reads the module code, shows the content and back
 * button, then builds and commits the fragment once.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.FragmentActivityBinding;
import com.sylevo.mobile.jxhd.ui.book.BookRecommendFragment;
import com.sylevo.mobile.jxhd.ui.homework.fragment.ClassHomeworkFragment;
import com.sylevo.mobile.jxhd.ui.question.QuestionListFragment;
import com.sylevo.mobile.jxhd.ui.resource.ResourceFragment;
import com.sylevo.mobile.jxhd.ui.share.ShareListFragment;
import com.sylevo.mobile.jxhd.ui.vote.VoteListFragment;
import com.sylevo.mobile.jxhd.util.AppConfig;

/**
 * 统计布局或则线布局中各个模块内容列表
 */
public class BaseStatisticModuleListActivity extends BaseActivity<FragmentActivityBinding> {

    private String moduleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        // Module codes arrive as strings; StatisticListActivity sends "2", "3", "5" and "8".
        moduleType = getIntent().getStringExtra("module");
        showContent();
        baseBinding.backButton.setVisibility(View.VISIBLE);
        setupSearchView();
    }

    private void setupSearchView() {
        // Sets the app-wide AppConfig.isOffline flag before the fragment is created, as openModule
        // in StatisticListActivity also does before it starts this screen.
        AppConfig.isOffline = true;
        BaseFragment secondFragment = null;
        Bundle bundle = new Bundle();
        bundle.putString("classId", getIntent().getStringExtra("classId"));
        bundle.putString("className", getIntent().getStringExtra("className"));
        bundle.putBoolean("isFromClass", true);
        bundle.putBoolean("fromModule", false);
        // Codes map to fragments as follows: 2 class homework, 7 resources, 5 book
        // recommendations, 3 votes, 8 shares, 9 questions. In test mode each one also tints the
        // title bar with its module colour.
        if (!TextUtils.isEmpty(moduleType)) {
            if (moduleType.equals("2")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.homework_yellow_color));
                }
                secondFragment = new ClassHomeworkFragment();
                setTitle(getString(R.string.app_homework));
            } else if (moduleType.equals("7")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.resource_blue_color));
                }
                secondFragment = new ResourceFragment();
                setTitle(getString(R.string.examine_approve_data));
            } else if (moduleType.equals("5")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.recommend_green_yellow_color));
                }
                secondFragment = new BookRecommendFragment();
                setTitle(getString(R.string.recommend_book));
            } else if (moduleType.equals("3")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
                }
                secondFragment = new VoteListFragment();
                setTitle(getString(R.string.vote));
            } else if (moduleType.equals("8")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.practice_blue_color));
                }
                secondFragment = new ShareListFragment();
                setTitle(getString(R.string.share_modlue));
            } else if (moduleType.equals("9")) {
                if (AppConfig.isTestMode) {
                    baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.question_color));
                }
                secondFragment = new QuestionListFragment();
                setTitle(getString(R.string.app_question));
            }
        }
        // The arguments are set before the transaction, so the class id and name are available to
        // the fragment once it is created.
        secondFragment.setArguments(bundle);
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.fragment, secondFragment);
        // replace leaves the chosen fragment as the only one in the container.
        fragmentManager.commit();
    }
}
