/*
 * Shows one vehicle-use record as tabbed pages. fetchDetail loads the record for applyId, and
 * onDetailLoaded sets the title, builds label and value groups in the order the base class pairs
 * them, and adds two pages before calling setupPager. The first page always shows the request
 * details; the second shows approval details, as a CarOperaFragment when the record's state and
 * approval flags allow action and as a RepairApplyFragment otherwise.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.CarDetailResponse;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.BaseManagementDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairApplyFragment;

/**
 * 具体到点击那条item进入用车记录的表现层
 */

public class CarDetailActivity extends BaseManagementDetailActivity {


    @Override
    public void fetchDetail() {
        addDisposable(ApiClient.getService0().getCarDetail(applyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailLoaded, this::handleError));
    }

    /**
     * 1.设置标题
     * 2.填装参数
     */
    void onDetailLoaded(CarDetailResponse result) {
        showContent();
        setTitle(result.applyUserCn + getString(R.string.car_detail_title));
        // Joins date and times: date D with 08:00 and 10:00 gives "D 08:00-10:00".
        String timeAll = result.useDate + " " + result.startTime + "-" + result.endTime;
        String[] datas = {
                result.applyTime,
                timeAll,
                String.valueOf(result.count),
                result.startPlace,
                result.destination,
                result.reason,
                result.lxr,
                result.lxrdh,
                result.remark
        };
        String[] approvals = {
                result.approvalLinks,
                result.approvalViews,
                result.carMessage
        };
        String[] attributes = {
                "申请时间",
                "使用时间",
                "乘车人数",
                "起始地",
                "目的地",
                "申请事由",
                "联系人",
                "联系电话",
                "备注"
        };
        String[] approvalAttrs = {
                "审批结果",
                "审批意见",
                "车辆信息"
        };
        // Order matters: indexes 0 and 1 hold labels and 2 and 3 hold the matching values, so
        // group 0 pairs with 2 and group 1 with 3.
        attributeGroups.add(attributes);
        attributeGroups.add(approvalAttrs);
        attributeGroups.add(datas);
        attributeGroups.add(approvals);
        fromModule = "car";
        RepairApplyFragment applyFragment = new RepairApplyFragment();
        pages.add(createPage(applyFragment, 0, result.current_state, result.destination, 1));
        // Reads as (state equals wait_approval and approvalFlag or approvalCar) or (state equals
        // wait_allocate and approvalCar), because && binds tighter than ||; an empty state always
        // takes the else branch.
        if (!TextUtils.isEmpty(result.current_state) && (result.current_state.equals(getString(R.string.wait_approval))
                && (result.approvalFlag || result.approvalCar) || result.current_state.equals(getString(R.string.wait_allocate)) && result.approvalCar)) {
            CarOperaFragment dispatchFragment = new CarOperaFragment();
            // Built by hand instead of through buildPageArgs: it adds both approval flags and flag
            // 2 but leaves out typeId.
            Bundle dispatchArgs = new Bundle();
            dispatchArgs.putStringArray("attrs", attributeGroups.get(1));
            dispatchArgs.putStringArray("datas", attributeGroups.get(1 + 2));
            dispatchArgs.putString("fromModule", fromModule);
            dispatchArgs.putString("applyId", applyId);
            dispatchArgs.putString("detailTitle", result.destination);
            dispatchArgs.putString("status", result.current_state);
            dispatchArgs.putInt("flag", 2);
            dispatchArgs.putBoolean("approvalFlag", result.approvalFlag);
            dispatchArgs.putBoolean("approvalCar", result.approvalCar);
            dispatchFragment.setArguments(dispatchArgs);
            pages.add(dispatchFragment);
        } else {
            pages.add(createPage(new RepairApplyFragment(), 1, result.current_state, result.destination, 1));
        }
        setupPager();
    }

}
