/*
 * Tabbed entry screen for classroom applications. onCreate asks the server whether the user is a
 * site manager, and onDealLoaded then builds two tabs, or four for site managers, stores the flag
 * in Constant.IS_SITE_MANAGER and fetches the site and organisation lists into Constant while they
 * are not cached yet. The action-bar button follows the selected tab: tab 0 shows an add button
 * that opens the application form, and the other tabs show a search button that opens the matching
 * search screen. Network results arrive on the main thread through small consumer classes that
 * call back into this activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.sylevo.mobile.commonlibrary.baseadapter.TabPagerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.OrgInfoListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;
import com.sylevo.mobile.school.portal.databinding.TotalNoticeBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply.ClassRoomApplyAllFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail.ClassRoomListFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyListFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomApplyActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomUseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassroomTotalActivity extends BaseActivity<TotalNoticeBinding> {
    /**
     * Request codes shared with the search and result screens (searchRequestCode) and with the
     * application form (applyRequestCode).
     */
    public static int searchRequestCode = 100;
    public static int applyRequestCode = 101;


    private TabPagerAdapter pagerAdapter;
    /**
     * Titles are index-aligned with the fragments added in onDealLoaded; the four-title array is
     * used only for site managers.
     */
    private String[] fullTabTitles = new String[]{"使用情况", "我的申请", "所有申请", "教室详情"};
    private String[] limitedTabTitles = new String[]{"使用情况", "我的申请"};

    /**
     * Index of the selected tab, read by rightClick; it starts at 0 and only the page listener
     * updates it.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_notice);
        setupSearchView();
        loadData();
    }

    private void setupSearchView() {
        this.setTitle(getString(R.string.playground_apply));
        setRightBackground(R.mipmap.actionbar_add_icon);
    }

    @Override
    public void handleError(Throwable error) {
        showError();
    }

    /**
     * Replaces the cached Constant.SITE_LIST only with a non-empty list; a null or empty reply
     * leaves the cache as it was, so the next onDealLoaded asks for it again.
     */
    void saveSiteList(SiteInfoListResponse response) {
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            Constant.SITE_LIST = response.getList();
        }
    }

    /**
     * Same rule for the organisation list in Constant.ORG_LIST.
     */
    void saveOrgList(OrgInfoListResponse response) {
        if (response != null && response.getList() != null && response.getList().size() > 0) {
            Constant.ORG_LIST = response.getList();
        }
    }

    private void setupPageListener() {
        // Called from onDealLoaded; addOnPageChangeListener adds a listener rather than replacing
        // one.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Tab 0 gets the add icon and every other tab the search icon, matching what
                // rightClick opens for that tab.
                if (position == 0) {
                    setRightBackground(R.mipmap.actionbar_add_icon);
                } else {
                    setRightBackground(R.mipmap.search);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        if (currentPage == 0) {
            startActivityForResult(ClassRoomApplyActivity.class, applyRequestCode);
        }
        else if (currentPage == 1) {
            ClassRoomApplySearchActivity.start(this, 1);
        }
        else if (currentPage == 2) {
            ClassRoomApplySearchActivity.start(this, 2);
        } else if (currentPage == 3) {
            startActivityForResult(ClassRoomSearchActivity.class, searchRequestCode);
        }
    }

    /**
     * The check runs on the io scheduler and is delivered on the main thread, because onDealLoaded
     * changes views; addDisposable registers the subscription with the base activity.
     */
    private void loadData() {
        addDisposable(ApiClient.getService0().isSiteManager()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DealResponseConsumer.create(this), DealErrorConsumer.create(this)));
    }

    void onDealLoaded(DealResponse response) {
        showContent();
        // A null response counts as not a site manager, both for the stored flag and for the tab
        // choice.
        Constant.IS_SITE_MANAGER = response != null && response.isSiteManager;
        String[] tabTitles;
        if (response != null && response.isSiteManager) {
            tabTitles = fullTabTitles;
        } else {
            tabTitles = limitedTabTitles;
        }
        if (tabTitles != null && tabTitles.length > 0) {
            List<BaseFragment> tabFragments = new ArrayList<BaseFragment>();
            tabFragments.add(new ClassRoomUseFragment());
            tabFragments.add(new ClassRoomApplyListFragment());
            // Only the site-manager array has length 4, so the last two fragments are added
            // exactly for site managers, keeping the fragment and title counts equal.
            if (tabTitles.length == 4) {
                tabFragments.add(new ClassRoomApplyAllFragment());
                tabFragments.add(new ClassRoomListFragment());
            }
            if (pagerAdapter == null) {
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
            } else {
                pagerAdapter.updateFragments(getSupportFragmentManager(), tabFragments, tabTitles);
            }
            binding.viewPager.setAdapter(pagerAdapter);
            // A limit of 4 keeps every page, at most four, alive off-screen, so switching tabs
            // does not recreate their fragments.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabs.setupWithViewPager(binding.viewPager);
            AppUtils.adjustTabMode(binding.tabs);
            setupPageListener();
        }
        // Site and organisation lists are fetched only while the shared cache is null or empty, so
        // later visits reuse the lists already stored in Constant.
        if (Constant.SITE_LIST == null || Constant.SITE_LIST.size() == 0) {
            addDisposable(ApiClient.getService0().getSiteInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SiteListConsumer.create(this), SiteListErrorConsumer.create(this)));
        }
        if (Constant.ORG_LIST == null || Constant.ORG_LIST.size() == 0) {
            addDisposable(ApiClient.getService0().getOrgInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OrgInfoConsumer.create(this), ClassroomTotalErrorConsumer.create(this)));
        }
    }
}
