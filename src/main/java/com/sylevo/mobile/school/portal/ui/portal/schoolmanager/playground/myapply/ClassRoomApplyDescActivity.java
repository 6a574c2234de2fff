/*
 * Shows one classroom application as two tabs. onCreate reads applyId and requests the detail;
 * showDetail proceeds only when the response code is "000" and shows a toast otherwise. It sets
 * the title, builds label and value arrays into sections, and creates two fragments whose
 * arguments come from bindFragmentArgs. The second tab is a ClassRoomOperaFragment when the
 * application is waiting for approval and Constant.IS_SITE_MANAGER is set; otherwise both tabs are
 * RepairApplyFragment. The fragments go into a TabPagerAdapter whose titles come from
 * repair_detail_array.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.TabPagerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyDetailResponse;
import com.sylevo.mobile.school.portal.databinding.TotalNoticeBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply.ClassRoomOperaFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairApplyFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ClassRoomApplyDescActivity extends BaseActivity<TotalNoticeBinding> {
    private String applyId;
    /**
     * Layout after showDetail: index 0 basic labels, 1 approval labels, 2 basic values, 3 approval
     * values; bindFragmentArgs reads position and position + 2.
     */
    private List<String[]> sections;
    private String[] titles;
    private TabPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_notice);
        // Created before the request starts so showDetail can append to it.
        sections = new ArrayList<>();
        applyId = getIntent().getStringExtra("applyId");
        setupSearchView();
    }

    private void setupSearchView() {
        Disposable disposable = ApiClient.getService0().getClassroomApplyDetail(applyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> showDetail(response), throwable -> handleError(throwable));
        addDisposable(disposable);
    }

    private void showDetail(ClassRoomApplyDetailResponse response) {
        showContent();
        // The isEmpty check comes first so a null code falls through to the toast instead of
        // calling equals on null.
        if (!TextUtils.isEmpty(response.code) && response.code.equals("000")) {
            List<BaseFragment> fragments = new ArrayList<>();
            BaseFragment firstFragment = new RepairApplyFragment();
            // When the applicant's name equals the logged-in user's cName the title starts with
            // "我"; otherwise it starts with the applicant's name. A missing userInfo or an empty
            // cName always takes the second branch.
            if (AppState.userInfo != null && !TextUtils.isEmpty(AppState.userInfo.cName)
                    && response.applyPersonCn.equals(AppState.userInfo.cName))
                setTitle("我" + getString(R.string.classroom_detail_title));
            else
                setTitle(response.applyPersonCn + getString(R.string.classroom_detail_title));
            // Each value array must line up with its label array: eight basic entries and three
            // approval entries, in the same order.
            String[] basesArr = {response.applyPersonCn, response.applyTime, response.department, response.userName
                    , response.userNum, response.useDate, response.reason, response.others};
            String[] basesTitle = {"申请人", "申请时间", "使用部门", "使用人", "使用人数", "使用时间", "申请事由", "其他说明"};
            String[] approvalsArr = {response.result, response.assistUserName, response.view};
            String[] approvalTitle = {"审批环节", "协助人员", "审批意见"};


            // Labels go in before values; this order gives the indices that bindFragmentArgs
            // relies on.
            sections.add(basesTitle);
            sections.add(approvalTitle);
            sections.add(basesArr);
            sections.add(approvalsArr);
            titles = getResources().getStringArray(R.array.repair_detail_array);
            // Position 0 gives the first tab the basic labels (sections[0]) and the basic values
            // (sections[2]).
            firstFragment = bindFragmentArgs(firstFragment, 0, response);
            fragments.add(firstFragment);

            // The result text is compared with the wait_approval string, so the editable tab
            // appears only for an application still waiting for approval and only for a site
            // manager.
            if (!TextUtils.isEmpty(response.result) && response.result.equals(getString(R.string.wait_approval))
                    && Constant.IS_SITE_MANAGER) {
                BaseFragment secondFragment = new ClassRoomOperaFragment();
                secondFragment = bindFragmentArgs(secondFragment, 1, response);
                fragments.add(secondFragment);
            } else {
                BaseFragment secondFragment = new RepairApplyFragment();
                secondFragment = bindFragmentArgs(secondFragment, 1, response);
                fragments.add(secondFragment);
            }

            // The first response builds the adapter; a later one swaps the fragments into the
            // existing adapter.
            if (adapter == null)
                adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
            else
                adapter.updateFragments(getSupportFragmentManager(), fragments, titles);
            binding.viewPager.setAdapter(adapter);
            // Tabs are linked after setAdapter so they take their titles from the adapter's pages.
            binding.tabs.setupWithViewPager(binding.viewPager);
            AppUtils.adjustTabMode(binding.tabs);
            setupPageListener();
        } else {
            showToast(getString(R.string.apply_has_question));
        }
    }

    /**
     * Example: position 1 gives attrs = sections[1] (approval labels) and datas = sections[3]
     * (approval values); beginTime "08:00" and endTime "10:00" give printType "08:00-10:00". Both
     * tabs receive the same applyId, isAgree status and className.
     */
    private BaseFragment bindFragmentArgs(BaseFragment fragment, int position, ClassRoomApplyDetailResponse response) {
        Bundle args = new Bundle();
        args.putStringArray("attrs", sections.get(position));
        args.putStringArray("datas", sections.get(position + 2));
        args.putString("fromModule", "classroom");
        args.putString("applyId", applyId);
        args.putString("status", response.isAgree);
        args.putString("detailTitle", response.className);
        args.putString("printType", response.beginTime + "-" + response.endTime);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupPageListener() {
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

    /**
     * Opens the detail screen for an application id with a fade transition.
     */
    public static void start(Activity activity, String applyId) {
        Intent intent = new Intent(activity, ClassRoomApplyDescActivity.class);
        intent.putExtra("applyId", applyId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
