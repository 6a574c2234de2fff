/*
 * Shows one repair request's details as pages. fetchDetail loads the request by applyId, then
 * showDetail builds display strings from the response and adds four arrays to attributeGroups in a
 * fixed order. It adds a read-only first page, and when a state is present a second page chosen by
 * state and the user's rights, then calls setupPager. buildDetailFragment packs one pair of
 * attribute arrays, the state and the photo paths into a fragment's arguments.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.GetRepairDetailResponse;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.BaseManagementDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailActivity extends BaseManagementDetailActivity {

    @Override
    protected void setupSearchView() {
        // Loads the detail titles from resources in the base class's setup hook.
        detailTitles = getResources().getStringArray(R.array.repair_array);
    }

    @Override
    public void fetchDetail() {
        addDisposable(ApiClient.getService0()
                .getRepairDetail(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDetail, this::handleError));
    }

    private void showDetail(GetRepairDetailResponse response) {
        showContent();
        setTitle(response.applyUserCn + getString(R.string.repair_detail_title));
        String repairRecord = "";
        // Each record becomes one line with its number, time, operator and, if present, the
        // opinion text. With no records, repairRecord stays empty.
        StringBuilder sb = new StringBuilder();
        if (response.recordList != null && response.recordList.size() > 0) {
            for (GetRepairDetailResponse.Record recordInfo : response.recordList) {
                sb.append(recordInfo.xh + ":【" + recordInfo.recordTime + "】")
                        .append("经由" + recordInfo.recordUserCn + "进行了操作").append(TextUtils.isEmpty(recordInfo.recordContent) ? "" : "，处理意见为：" + recordInfo.recordContent)
                        .append("\n");
            }
            repairRecord = sb.toString();
        }
        String repairView;
        // Repair details are shown only once a repair time exists; otherwise the pending label is
        // used.
        if (!TextUtils.isEmpty(response.repairTime)) {
            repairView = response.repairTime + "经由【" + response.repairUserCn + "】维修，维修结果为：" + response.repairResult;
        } else {
            repairView = "待维修";
        }
        String auditView = "";
        // Approval text is built only when approval is enabled, and only then is it added to the
        // columns.
        if (FeatureFlags.approvalEnabled) {
            auditView = TextUtils.isEmpty(response.approvalTime) ? "待审批" : response.approvalTime + "经由【" + response.applyUserCn + "】审批，审批结果为：" + response.approvalResult;
        }
        String evaluateView;
        // Evaluation details appear only when the state equals the completed-evaluation label.
        if ("评价完成".equals(response.state)) {
            evaluateView = response.evaluateTime + "经由【" + response.applyUserCn + "】确认，结果为：" + response.isEvaluateResult;
        } else {
            evaluateView = "待评价";
        }
        // infos lines up by position with headers, six entries each. allColumns lines up with
        // titles: eight entries with approval, six without.
        String[] infos = new String[]{
                response.telPhone, response.position,
                response.brokeTime, response.applyTime,
                response.description, response.remark
        };
        String[] titles;
        String[] allColumns;
        if (FeatureFlags.approvalEnabled) {
            allColumns = new String[]{
                    auditView, response.approvalView,
                    response.repairUserCn, repairView, response.repairViews, repairRecord,
                    evaluateView, response.evaluateView
            };
            titles = new String[]{
                    "审批环节", "审批意见",
                    "维修人员", "维修环节", "相关说明", "后续维修",
                    "用户评价", "评价内容"};
        } else {
            allColumns = new String[]{
                    response.repairUserCn, repairView, response.repairViews, repairRecord, evaluateView, response.evaluateView
            };
            titles = new String[] {
                "维修人员", "维修环节", "相关说明", "后续维修", "用户评价", "评价内容"
            };
        }
        String[] headers = new String[]{
                "联系电话", "设置位置",
                "报修时间", "上报时间",
                "故障描述", "备注"};
        // The order matters: buildDetailFragment reads index and index + 2, so index 0 pairs
        // headers with infos.
        attributeGroups.add(headers);
        attributeGroups.add(titles);
        attributeGroups.add(infos);
        attributeGroups.add(allColumns);

        fromModule = "repair";
        String status = response.state;
        // page flags: 1 detail, 2 repair, 3 evaluate, 4 approve
        RepairApplyFragment detailFragment = new RepairApplyFragment();
        List<GetRepairDetailResponse.RepairFileListBean> repairFileList;
        // picList is preferred; getRepairFileList is used only when picList is null.
        if (response.picList == null) {
            repairFileList = response.getRepairFileList();
        } else {
            repairFileList = response.picList;
        }
        if (repairFileList != null && repairFileList.size() > 0) {
            ArrayList<String> fileList = new ArrayList<>(repairFileList.size());
            for (GetRepairDetailResponse.RepairFileListBean fileBean : repairFileList) {
                fileList.add(fileBean.getPath());
            }
            // The first page is always read-only (flag 1) and carries photo paths when there are
            // any.
            pages.add(buildDetailFragment(detailFragment, 0, response.state, response.subject, 1, fileList));
        } else {
            pages.add(createPage(detailFragment, 0, response.state, response.subject, 1));
        }

        // Only the applicant may get the evaluate page.
        boolean isSelf = AppState.account.equals(response.applyUserId);
        // A second page is added only when a state exists. Approval is checked first, then the
        // repair states, then evaluation, and the fallback is another read-only page with flag 1.
        if (!TextUtils.isEmpty(status)) {
            RepairOperaFragment fragment0 = new RepairOperaFragment();
            if (FeatureFlags.approvalEnabled && response.approvalFlag && response.state.equals("待审批")) {
                pages.add(createPage(fragment0, 1, response.state, response.subject, 4));
            } else if (response.repairFlag && (status.equals(getString(R.string.waiting_repair))
                    || status.equals(getString(R.string.purchasing))
                    || status.equals(getString(R.string.help_deal)))) {
                pages.add(createPage(fragment0, 1, response.state, response.subject, 2));
            } else if (status.equals(getString(R.string.wait_evaluate))
                    && isSelf) {
                pages.add(createPage(fragment0, 1, response.state, response.subject, 3));
            } else {
                pages.add(createPage(new RepairApplyFragment(), 1, response.state, response.subject, 1));
            }

        }
        // The pager is built only after every page has been added.
        setupPager();
    }

    /**
     * The data array is taken two slots after the label array, matching the order used when
     * attributeGroups was filled; type becomes the "flag" argument.
     */
    private BaseFragment buildDetailFragment(BaseFragment fragment, int index, String state, String title,
                                         int type, ArrayList<String> filePaths) {
        Bundle data1 = new Bundle();
        data1.putStringArray("attrs", attributeGroups.get(index));
        data1.putStringArray("datas", attributeGroups.get(index + 2));
        data1.putString("fromModule", fromModule);
        data1.putString("applyId", applyId);
        data1.putString("detailTitle", title);
        data1.putString("status", state);
        data1.putInt("flag", type);
        data1.putStringArrayList("filePaths", filePaths);
        fragment.setArguments(data1);
        return fragment;
    }
}
