/*
 * Shows a paged list of repair requests of one type, read from the "typeId" extra with 1 as
 * default, and renders each item's applyState code as a colored label. Every load sends the
 * current filter fields (type, status, theme id, start and end date) to getRepairList; results go
 * to the base class through onDataLoaded. The search icon opens RepairSearchActivity for a result,
 * and its extras replace the filters before a reload from page 1; an RxBus string event also
 * reloads. Theme titles are cached in static arrays on Constant, the same arrays
 * RepairSearchActivity reads, and are fetched only while empty.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.GetRepairApplyAuthorityResponse;
import com.sylevo.mobile.school.portal.bean.portal.RepairListResponse;
import com.sylevo.mobile.school.portal.bean.portal.RepairTitleListResponse;
import com.sylevo.mobile.school.portal.databinding.RepairListItemBinding;

/**
 * 报修申请
 */

public class RepairListActivity extends BaseRecyclerViewActivity<RepairListResponse.ListBean, RepairListItemBinding> {
    /**
     * Request code used both by RepairSearchActivity.start and by onActivityResult here; the two
     * stay matched only because both read this one static field.
     */
    public static int searchRequestCode = 4;
    private int repairType;
    /**
     * "0" is also what RepairSearchActivity.getStatusCode returns for its first or any unmapped
     * option, so the first load uses the same status as an unfiltered search.
     */
    private String status = "0";
    /**
     * Holds the theme id returned under "repairTitle" by the search screen, not a title text; null
     * until a search returns and sent as an empty string.
     */
    private String repairTitle;
    private String startTime;
    private String endTime;
    private String[] statusNames;
    /**
     * Holds only the RxBus subscription, kept apart from addDisposable and disposed in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables5 = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        repairType = getIntent().getIntExtra("typeId", 1);
        setItemLayout(R.layout.repair_list_item);
        super.onCreate(savedInstanceState);
        binding.addFab.setVisibility(View.VISIBLE);
        setTitle(getIntent().getStringExtra("title"));
        // convert indexes this array from 0 to 8, so the resource must have at least nine entries
        // or binding throws ArrayIndexOutOfBoundsException.
        statusNames = getResources().getStringArray(R.array.repair_status_list);
        binding.addFab.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With authorityCheck set, initSearch runs the server check and
                // handleApplyAuthority opens the apply screen only when no pending count is
                // returned; otherwise the screen opens at once. onActivityResult has no branch for
                // request code 11.
                if (FeatureFlags.authorityCheck) {//需要身份校验
                    initSearch();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", repairType);
                    openActivityForResultWithBundle(RepairApplyActivity.class, bundle, 11);
                }
            }
        });
        RxBusHelper.subscribe(String.class, disposables5, new RxBusHelper.RxCallback<String>() {
            @Override
            public void onNext(String s) {
                // Reloads from page 1 with loadType set to pageSizeLarge rather than loadMode;
                // loadData and handleRepairList show and dismiss the loading dialog only for
                // loadMode.
                if (s.equals("REPAIR_APPLY_SUCCESS")) {
                    loadType = AppState.pageSizeLarge;
                    page = 1;
                    loadData();
                }
            }

            // Bus errors are ignored; the list is left as it was.
            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
        // The right toolbar icon routes to rightClick, which opens the search screen.
        setRightBackground(R.drawable.search);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends the RxBus callback, which would otherwise still call loadData on a
        // destroyed activity.
        if (!disposables5.isDisposed()) {
            disposables5.dispose();
        }
    }

    /**
     * Despite its name, performs the apply-authority check: it shows the loading dialog, asks the
     * server about the current repairType, and sends the result to handleApplyAuthority or a
     * failure to handleError, both of which dismiss the dialog.
     */
    private void initSearch() {
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0().getRepairApplyAuthority(String.valueOf(repairType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleApplyAuthority,
                        this::handleError));
    }

    private void handleApplyAuthority(GetRepairApplyAuthorityResponse response) {
        DialogUtils.dismissLoadingDialog();
        // A positive count blocks the apply screen and shows a toast built as apply_prompt text,
        // the count, then to_evaluate text, for example the number 2 between the two strings; zero
        // or negative opens the apply screen with request code 11.
        if (response.count > 0) {
            showToast(getString(R.string.apply_prompt) + response.count + getString(R.string.to_evaluate));
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", repairType);
            openActivityForResultWithBundle(RepairApplyActivity.class, bundle, 11);
        }
    }

    @Override
    public void handleError(Throwable e) {
        DialogUtils.dismissLoadingDialog();
        stopRefresh();
        showContent();
    }

    @Override
    public void loadData() {
        // The dialog opens only for loadMode and handleRepairList closes it under the same test,
        // so loadType must not change while a request is in flight or the dialog stays up.
        if (loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        // Null filter fields go through nullToEmpty, so before any search the title and dates are
        // sent as empty strings; status is sent as held, starting at "0".
        addDisposable(ApiClient.getService0().getRepairList(
                AppState.pageSize, page,
                String.valueOf(repairType), AppUtils.nullToEmpty(repairTitle), AppUtils.nullToEmpty(startTime),
                AppUtils.nullToEmpty(endTime), String.valueOf(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRepairList,
                        this::handleError));
        // Theme titles load only for types 1 and 2 and only while the matching cached array is
        // null or empty, so after one successful fill later loads skip the request.
        if (FeatureFlags.themeSearch) {
            if ((repairType == 1 && (Constant.RepairThemeArray == null || Constant.RepairThemeArray.length == 0)) ||
                    (repairType == 2 && (Constant.AffairThemeArray == null || Constant.AffairThemeArray.length == 0))) {
                loadThemeTitles();
            }
        }
    }

    private void handleRepairList(RepairListResponse response) {
        if (loadType == AppState.loadMode) {
            DialogUtils.dismissLoadingDialog();
        }
        // Paging, refresh and empty-state handling for the returned list are left to the base
        // class's onDataLoaded.
        onDataLoaded(response.getList());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A search result replaces all five filters, including
        // repairType, so a search can switch the list to another type; a null data intent keeps
        // the old filters but still reloads.
        if (resultCode == -1 && requestCode == searchRequestCode) {
            if (data != null) {
                repairType = data.getIntExtra("type", 1);
                status = data.getStringExtra("status");
                repairTitle = data.getStringExtra("repairTitle");
                endTime = data.getStringExtra("endTime");
                startTime = data.getStringExtra("startTime");
            }
            // Both branches restart from page 1 in loadMode, so the loading dialog shows while the
            // filtered list is fetched.
            loadType = AppState.loadMode;
            page = 1;
            loadData();
        } else if (resultCode == -1 && requestCode == 12) {
            loadType = AppState.loadMode;
            page = 1;
            loadData();
        }
    }

    @Override
    public void convert(RepairListResponse.ListBean item, int position, RepairListItemBinding bindItem) {
        bindItem.repairApplyItemTitle.setText(item.getSubject());
        bindItem.applyRepairTime.setText(getResources().getString(R.string.apply_repair_time) + item.getApplyTime());
        bindItem.repairTime.setText(getResources().getString(R.string.repair_time) + item.getRepairTime());
        bindItem.repairPeople.setText(getResources().getString(R.string.repair_people) + item.getRepairUserCn());
        bindItem.applyPeople.setText(getResources().getString(R.string.repair_apply_people) + item.getApplyUserCn());
        // Sets the first label up front; the chain below then always overrides it, including the
        // final else.
        bindItem.statusTv.setText(statusNames[0]);
        // This local shadows the status filter field. Codes map to statusNames indexes out of
        // numeric order: "1" to 0, "2" to 1, "3" to 2, "4" to 3, "6" to 4, "7" to 5, "8" to 6, "5"
        // to 7, anything else to 8; for example "5" gets index 7 with the red ellipse.
        String status = item.getApplyState();
        if (status.equals("1")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.resource_ellipse));
            bindItem.statusTv.setText(statusNames[0]);
        } else if (status.equals("2")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.yellow_ellipse));
            bindItem.statusTv.setText(statusNames[1]);
        } else if(status.equals("3")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_ellipse));
            bindItem.statusTv.setText(statusNames[2]);
        } else if(status.equals("4")){
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_ellipse));
            bindItem.statusTv.setText(statusNames[3]);
        } else if(status.equals("6")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_ellipse));
            bindItem.statusTv.setText(statusNames[4]);
        } else if(status.equals("7")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.orange_ellipse));
            bindItem.statusTv.setText(statusNames[5]);
        }else if(status.equals("8")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.book_ellipse));
            bindItem.statusTv.setText(statusNames[6]);
        } else if (status.equals("5")) {
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_red_ellipse));
            bindItem.statusTv.setText(statusNames[7]);
        }else{
            bindItem.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.notice_red_ellipse));
            bindItem.statusTv.setText(statusNames[8]);
        }
    }

    @Override
    public void onItemClick(RepairListResponse.ListBean item, int position) {
        Intent intent = new Intent(this, RepairDetailActivity.class);
        // The detail screen receives the id as a string plus the list's current type.
        intent.putExtra("detailId", String.valueOf(item.getId()));
        intent.putExtra("typeId", repairType);
        startActivity(intent);
    }

    /**
     * Entry point that supplies the "typeId" and "title" extras read in onCreate, and swaps the
     * default transition for a fade.
     */
    public static void start(Activity from, int type, String title) {
        Intent intent = new Intent(from, RepairListActivity.class);
        intent.putExtra("typeId", type);
        intent.putExtra("title", title);
        from.startActivity(intent);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * 加载报修主题分类
     */
    private void loadThemeTitles() {
        // Failures here go to handleError, which also stops any pull-to-refresh and shows the
        // content view.
        addDisposable(ApiClient.getService0().getRepairSubjects(String.valueOf(repairType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleThemeTitles,
                        this::handleError));
    }

    private void handleThemeTitles(RepairTitleListResponse response) {
        // A null or empty list leaves the cached arrays untouched, so loadData asks again on its
        // next call. Names and ids are written at the same index, which RepairSearchActivity
        // relies on when it maps a spinner position back to an id.
        if (response.getList() != null && response.getList().size() > 0) {
            int length = response.getList().size();
            // Any type other than 1 fills the Affair arrays.
            if (repairType == 1) {
                Constant.RepairThemeArray = new String[length];
                Constant.RepairThemeIdArray = new String[length];
                int i = 0;
                for (RepairTitleListResponse.ListBean item : response.getList()) {
                    Constant.RepairThemeArray[i] = item.getName();
                    Constant.RepairThemeIdArray[i] = String.valueOf(item.getId());
                    i++;
                }
            } else {
                Constant.AffairThemeArray = new String[length];
                Constant.AffairThemeIdArray = new String[length];
                int i = 0;
                for (RepairTitleListResponse.ListBean item : response.getList()) {
                    Constant.AffairThemeArray[i] = item.getName();
                    Constant.AffairThemeIdArray[i] = String.valueOf(item.getId());
                    i++;
                }
            }
        }
    }

    @Override
    protected void rightClick() {
        // Starts the search screen with the current type; its result arrives in onActivityResult
        // under searchRequestCode.
        RepairSearchActivity.start(this, repairType);
    }
}
