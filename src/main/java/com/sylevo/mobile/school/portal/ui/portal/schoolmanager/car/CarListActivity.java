/*
 * Shows a paged list of car applications, lets the user filter it, and opens the apply and detail
 * screens. loadData requests one page with the stored filters on an IO thread and hands the
 * response to showList on the main thread, which passes the list to the base class's onDataLoaded;
 * convert then fills one row per item. The search icon opens CarSearchActivity (request 10), the
 * add button opens CarApplyActivity (11) and a tapped row opens CarDetailActivity (12). An OK
 * result from any of these resets to page 1 and reloads.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.CarListResponse;
import com.sylevo.mobile.school.portal.databinding.RepairListItemBinding;

public class CarListActivity extends BaseRecyclerViewActivity<CarListResponse.CarBean, RepairListItemBinding> {
    /**
     * Filter values copied from the search screen's result in onActivityResult; applyer, startTime
     * and endTime are sent with each list request.
     */
    private String applyer;
    private String startTime;
    private String endTime;
    private String carType;
    private String levelId;
    private String typeId;
    /**
     * Index picked in the search screen's status dropdown, sent as the status parameter; it
     * defaults to 0 when the result carries no status.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the row layout is already chosen when the base class's
        // setup runs.
        setItemLayout(R.layout.repair_list_item);
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        setRightBackground(R.mipmap.search);
        binding.addFab.setVisibility(View.VISIBLE);
        binding.addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(CarApplyActivity.class,11);

            }
        });
    }

    @Override
    public void onItemClick(CarListResponse.CarBean item, int position) {
        Intent intent = new Intent(this, CarDetailActivity.class);
        // The detail screen receives only the item's id under detailId; request code 12 makes its
        // OK result reload the list.
        intent.putExtra("detailId", item.getId());
        startActivityForResult(intent, 12);
    }

    @Override
    public void convert(CarListResponse.CarBean item, int position, RepairListItemBinding itemBinding) {

        itemBinding.repairApplyItemTitle.setText(item.getReason());

        String useTimeStr = getResources().getString(R.string.use_date) + item.getUseTime();
        itemBinding.applyRepairTime.setText(useTimeStr);

        String applyTime = "";
        // Only values longer than 17 characters are shown, cut to their first 10 characters; for
        // example, a 19-character value shows its leading 10, while a shorter or empty value
        // leaves just the label.
        if (!TextUtils.isEmpty(item.getApplyTime()) && item.getApplyTime().length() > 17) {
            applyTime = item.getApplyTime().substring(0, 10);
        }
        itemBinding.repairTime.setText(getResources().getString(R.string.apply_time) + applyTime);
        itemBinding.repairPeople.setText(getResources().getString(R.string.destionation) + item.getDestination());

        itemBinding.applyPeople.setText(getResources().getString(R.string.repair_apply_people) + item.getApplyUserCn());

        String statusText = item.getCurrentState();
        // The state text picks the badge background: four fixed texts and the wait_allocate string
        // each have their own drawable, and any other state falls back to orange_ellipse.
        if (statusText.equals("待审批")) {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_recommend_ellipse));
        } else if (statusText.equals("已撤销")) {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_ellipse));
        } else if (statusText.equals("完成安排")) {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_ellipse));
        } else if (statusText.equals("未通过")) {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_ellipse_bg));
        } else if (statusText.equals(getString(R.string.wait_allocate))) {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellow_ellipse));
        } else {
            itemBinding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_ellipse));
        }
        itemBinding.statusTv.setText(item.getCurrentState());
    }

    @Override
    public void loadData() {
        DialogUtils.showDefaultLoadingDialog(this);
        // Null filters become empty strings before the request, page and AppState.pageSize choose
        // which slice is fetched, and the subscription is registered through addDisposable.
        addDisposable(ApiClient.getService0().getCarApplyList(AppUtils.nullToEmpty(applyer), AppUtils.nullToEmpty(startTime), AppUtils.nullToEmpty(endTime), status, AppState.pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, this::handleError));
    }

    void showList(CarListResponse carListResponse) {
        // Closes the loading dialog opened in loadData before the base class receives the new
        // items.
        DialogUtils.dismissLoadingDialog();
        onDataLoaded(carListResponse.getList());
    }

    /**
     * 启动
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, CarListActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        // Replaces the default screen transition with a fade.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        openActivityForResult(CarSearchActivity.class, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and unknown request codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                applyer = data.getStringExtra("applyer");
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                carType = data.getStringExtra("carType");
                levelId = data.getStringExtra("levelId");
                typeId = data.getStringExtra("typeId");
                status = data.getIntExtra("status", 0);
                // Setting loadType to AppState.loadMode and returning to page 1 restarts the list
                // under the new filters.
                loadType = AppState.loadMode;
                page = 1;
                loadData();
            } else if (requestCode == 12 || requestCode == 11) {
                // When the apply or detail screen returns OK, the list reloads from page 1 with
                // the current filters unchanged.
                loadType = AppState.loadMode;
                page = 1;
                loadData();
            }
        }
    }
}
