/*
 * Provides the shared flow for a record detail screen shown as swipeable tabs. onCreate reads the
 * "detailId" and "typeId" extras, makes empty page and attribute lists, asks the subclass to load
 * its record through fetchDetail, then loads the tab titles. A subclass fills attributeGroups and
 * pages once its data arrives and calls setupPager, which binds those fragments and titles to the
 * view pager and tab strip. createPage builds each fragment's argument bundle from the stored
 * groups plus the shared record id, module and type.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.sylevo.mobile.commonlibrary.baseadapter.TabPagerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.databinding.TotalNoticeBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseManagementDetailActivity extends BaseActivity<TotalNoticeBinding> {

    protected List<BaseFragment> pages;
    /**
     * Label and value arrays paired by offset: buildPageArgs reads labels at index attrPos and the
     * matching values at attrPos + 2, so with two pages the list must hold four groups in the
     * order labels 0, labels 1, values 0, values 1.
     */
    protected List<String[]> attributeGroups;
    protected String applyId;
    protected String fromModule;
    protected String[] detailTitles;

    private TabPagerAdapter pagerAdapter;
    /**
     * Falls back to 1 when the intent carries no "typeId" extra, and is forwarded to every page
     * through buildPageArgs.
     */
    private int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_notice);
        attributeGroups = new ArrayList<>();
        applyId = getIntent().getStringExtra("detailId");
        typeId=getIntent().getIntExtra("typeId",1);
        pages = new ArrayList<>();
        // detailTitles stays null until setupSearchView on the next line runs, so a subclass must
        // not call setupPager synchronously from inside fetchDetail.
        fetchDetail();
        setupSearchView();
        //软键盘弹出时以adjustResize模式调整页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public abstract void fetchDetail();

    protected void setupSearchView() {
        detailTitles = getResources().getStringArray(R.array.repair_detail_array);
    }


    protected void setupPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pages, detailTitles);
        } else {
            pagerAdapter.updateFragments(getSupportFragmentManager(), pages, detailTitles);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        AppUtils.adjustTabMode(binding.tabs);
        addPageChangeListener();
    }

    protected BaseFragment createPage(BaseFragment fragment, int attrPos, String status, String detailTitle, int flag) {
        Bundle args = buildPageArgs(attrPos, status, detailTitle, flag);
        return attachArgs(args, fragment);
    }

    protected Bundle buildPageArgs(int attrPos, String status, String detailTitle, int flag) {
        Bundle args = new Bundle();
        args.putStringArray("attrs", attributeGroups.get(attrPos));
        args.putStringArray("datas", attributeGroups.get(attrPos + 2));
        args.putString("fromModule", fromModule);
        args.putString("applyId", applyId);
        args.putString("detailTitle", detailTitle);
        args.putString("status", status);
        args.putInt("typeId",typeId);
        args.putInt("flag", flag);
        return args;
    }

    /**
     * 为fragment设置参数
     */
    protected BaseFragment attachArgs(Bundle args, BaseFragment fragment) {
        fragment.setArguments(args);
        return fragment;
    }

    private void addPageChangeListener() {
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
