/*
 * Base activity for screens made of a tab strip over a ViewPager. onCreate reads detailId, module
 * and title from the launching intent and creates the tabItems and fragmentInfos lists. It then
 * calls the abstract hooks setupSearchView and initViews, so both hooks can use those lists. Once
 * fragmentInfos and titles are filled, initViewPager attaches them to the pager and links the tab
 * strip to it.
 */
package com.sylevo.mobile.jxhd.ui.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.TabPagerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityBaseTabselectBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabSelectActivity extends BaseActivity<ActivityBaseTabselectBinding> {
    protected List<BaseFragment> fragmentInfos;
    protected List<String[]> tabItems;
    protected String[] titles;
    protected String detailId;
    protected String module;
    private TabPagerAdapter pagerAdapter;

    protected abstract void setupSearchView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_tabselect);
        tabItems = new ArrayList<>();
        detailId = getIntent().getStringExtra("detailId");
        module = getIntent().getStringExtra("module");
        setTitle(getIntent().getStringExtra("title"));

        // The list is created before setupSearchView and initViews run, so those hooks never see
        // it as null.
        fragmentInfos = new ArrayList<>();
        setupSearchView();
        initViews();
        showContent();
        baseBinding.titleDivider.setVisibility(View.VISIBLE);
    }

    public abstract void initViews();

    protected void initViewPager() {
        // The first call builds the adapter from fragmentInfos and titles; later calls pass the
        // current lists to updateFragments and keep the same adapter.
        if (pagerAdapter == null)
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentInfos, titles);
        else
            pagerAdapter.updateFragments(getSupportFragmentManager(), fragmentInfos, titles);

        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        AppUtils.adjustTabMode(binding.tabLayout);
        setPageChangeListener();
    }

    private void setPageChangeListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
