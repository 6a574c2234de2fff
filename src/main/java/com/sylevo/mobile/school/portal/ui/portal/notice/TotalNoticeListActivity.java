/*
 * Shows notice categories as tabs over a ViewPager, with one NoticeListFragment per category. The
 * category list is shared through the static Constant.NOTICE_TITLE_LIST. If that list is already
 * filled, the tabs are built at once. Otherwise the titles are fetched, and TotalNoticeConsumer
 * passes them to onTitleListLoaded, which caches a non-empty list and builds the tabs. The screen
 * title follows the page being scrolled.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.sylevo.mobile.commonlibrary.baseadapter.TabPagerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.databinding.TotalNoticeBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TotalNoticeListActivity extends BaseActivity<TotalNoticeBinding> {

    /**
     * Created on the first setupTabs call and updated in place on later calls.
     */
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_notice);
        showContent();
        setupSearchView();
    }

    private void setupSearchView() {
        // A cached non-empty list skips the network request entirely.
        if (Constant.NOTICE_TITLE_LIST != null && Constant.NOTICE_TITLE_LIST.size() > 0) {
            setupTabs();
        } else {
            addDisposable(ApiClient.getService0().getNoticeTitles()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TotalNoticeConsumer.create(this), TotalNoticeErrorConsumer.create(this)));
        }
    }


    private void setupTabs() {
        // Starts with the first category's name, matching page 0.
        setTitle(Constant.NOTICE_TITLE_LIST.get(0).getName());
        // titles and noticeFragments share indexes with NOTICE_TITLE_LIST, so tab i shows fragment
        // i.
        String[] titles = new String[Constant.NOTICE_TITLE_LIST.size()];
        List<BaseFragment> noticeFragments = new ArrayList<>();
        for (int i = 0; i < Constant.NOTICE_TITLE_LIST.size(); i++) {
            titles[i] = Constant.NOTICE_TITLE_LIST.get(i).getName();
            noticeFragments.add(createFragment(Constant.NOTICE_TITLE_LIST.get(i)));
        }
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), noticeFragments, titles);
        } else {
            pagerAdapter.updateFragments(getSupportFragmentManager(), noticeFragments, titles);
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        AppUtils.adjustTabMode(binding.tabs);
        addPageListener();
    }

    void onTitleListLoaded(NoticeTitleListResponse response) {
        // A null or empty response keeps any previously cached list, and tabs are built only when
        // some list is available.
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            Constant.NOTICE_TITLE_LIST = response.getList();
        }
        if (Constant.NOTICE_TITLE_LIST != null && Constant.NOTICE_TITLE_LIST.size() > 0) {
            setupTabs();
        }
    }

    private BaseFragment createFragment(NoticeTitleListResponse.ListBean bean) {
        NoticeListFragment fragment = new NoticeListFragment();
        Bundle b = new Bundle();
        // news_id, news_type and news_name use the same keys that NoticeListActivity.start puts in
        // its intent; channel_position also carries the name.
        b.putInt("news_id", bean.getId());
        b.putString("news_type", bean.getBigType());
        b.putString("news_name", bean.getName());
        b.putString("channel_position", bean.getName());
        fragment.setArguments(b);
        return fragment;
    }

    private void addPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the page at the left edge, so the title changes as
                // soon as the user drags toward an earlier page.
                setTitle(Constant.NOTICE_TITLE_LIST.get(position).getName());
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
