/*
 * Shared base for the statistic screens: it fills a grade spinner and a class spinner from server
 * replies and keeps the state that subclasses read in setupSearchView to build their own statistic
 * request (grade id, class id, page index, page size). onCreate starts the grade request, builds
 * the subclass list through setupRecyclerView, then runs the first setupSearchView. Each grade or
 * class pick resets pageIndex to 1 and calls setupSearchView again, so the subclass reruns its
 * query with the new filter. Subclasses call finishLoading after each reply to end the refresh,
 * load-more or first-load state recorded in loadMode.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityStatisticListBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.AlbumListResult;
import com.sylevo.mobile.jxhd.model.result.UploadResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 主题分析基类
 */
public abstract class BaseStatisticActivity extends BaseActivity<ActivityStatisticListBinding> {
    /**
     * One-based page number that subclasses send as pageNum; every filter change puts it back to
     * 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;//首次加载数据条数
    /**
     * gradeNames and gradeIds are parallel lists: index 0 is the "all" entry with id "-1", then
     * one entry per server item, so a spinner position indexes gradeIds directly.
     */
    public List<String> gradeNames = new ArrayList<>();
    public List<String> gradeIds = new ArrayList<>();
    /**
     * Same parallel layout as the grade lists, rebuilt from each class reply for the selected
     * grade.
     */
    public List<String> classNames = new ArrayList<>();
    public List<String> classIds = new ArrayList<>();
    /**
     * Records which kind of load is in progress; finishLoading compares it with AppState values,
     * and onCreate starts it at AppState.loadMode so the first reply ends with showContent.
     */
    public int loadMode;
    /**
     * An empty id means no grade filter; picking "all" sets it back to empty.
     */
    public String selectedGradeId = "";
    /**
     * An empty id means no class filter. It is cleared whenever the grade changes.
     */
    public String selectedClassId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic_list);
        /**
         * 初始化布局控件的监听事件
         */
        initListeners();
        // In test mode the title bar gets a different background drawable.
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.f_hs_activities_navigation_bg));
        }
        setTitle(getString(R.string.statistic_title));

        // The subclass adapter must exist before setupSearchView sends the first request, because
        // the reply handler fills that adapter.
        setupRecyclerView();
        loadMode = AppState.loadMode;
        setupSearchView();
    }

    public abstract void setupRecyclerView();

    public abstract void setupSearchView();

    /**
     * 显示年级指示图标
     */
    public void spiGrade(View view) {
        ((ActivityStatisticListBinding) binding).indicatorImage1.setVisibility(View.VISIBLE);
        ((ActivityStatisticListBinding) binding).indicatorImage2.setVisibility(View.INVISIBLE);
    }

    public void spiClass(View view) {
        ((ActivityStatisticListBinding) binding).indicatorImage1.setVisibility(View.INVISIBLE);
        ((ActivityStatisticListBinding) binding).indicatorImage2.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        // The grade request starts before the spinner listeners are attached, but its reply is
        // observed on the main thread, so it is handled only after onCreate returns.
        loadGrades();
        /**
         * 切换年级的监听事件
         */
        ((ActivityStatisticListBinding) binding).spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The check compares the shown text with the "all" string, not the position; "all"
                // clears both filters and empties the class names, because classes depend on the
                // grade.
                if (parent.getItemAtPosition(position).equals(getString(R.string.all))) {
                    selectedGradeId = "";
                    selectedClassId = "";
                    ((ActivityStatisticListBinding) binding).spinnerClass.setText(BaseStatisticActivity.this.getString(R.string.all));
                    if (classNames != null) {
                        classNames.clear();
                    }
                } else {
                    // Works because gradeIds is built in step with gradeNames; for example,
                    // position 2 yields the id of the second server grade.
                    selectedGradeId = gradeIds.get(position);
                    selectedClassId = ""; // the class spinner reads "all" again
                    ((ActivityStatisticListBinding) binding).spinnerClass.setText(BaseStatisticActivity.this.getString(R.string.all));
                    // The class reply refills the class spinner later, while setupSearchView below
                    // runs at once with the class filter already empty.
                    loadClasses();
                }
                // Back to the first page so the subclass replaces its rows instead of appending to
                // them.
                pageIndex = 1;
                setupSearchView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        /**
         * 切换班级的监听事件
         */
        ((ActivityStatisticListBinding) binding).spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than "all" indexes classIds, which is built in step with
                // classNames.
                if (parent.getItemAtPosition(position).equals(BaseStatisticActivity.this.getString(R.string.all))) {
                    selectedClassId = "";
                } else {
                    selectedClassId = classIds.get(position);
                }
                pageIndex = 1;
                setupSearchView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void finishLoading() {
        // Each branch ends one kind of loading: pull-to-refresh, load-more or the first
        // full-screen load; a loadMode that matches none leaves the view as it is.
        if (loadMode == AppState.pageSizeLarge) {
            ((ActivityStatisticListBinding) binding).statisticList.refreshComplete();
        } else if (loadMode == AppState.retryCount) {
            ((ActivityStatisticListBinding) binding).statisticList.loadMoreComplete();
        } else if (loadMode == AppState.loadMode) {
            showContent();
        }
    }

    /**
     * 加载年级数据
     */
    private void loadGrades() {
        // The dialog is dismissed in handleGradeResponse once the reply arrives.
        DialogUtils.showDefaultLoadingDialog(BaseStatisticActivity.this);

        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest infoRequest = new ReplyDeleteRequest();
        infoRequest.token = "";
        infoRequest.userId = AppConfig.getUsername(BaseStatisticActivity.this);
        // The request type comes from the "type" intent extra, which is null if the launcher did
        // not set it.
        infoRequest.type = getIntent().getStringExtra("type");
        soapBody.gradeList = infoRequest;
        soapEnvelope.body = soapBody;

        // The request runs on the io scheduler, and the reply or error is handled on the main
        // thread.
        addDisposable(RetrofitClient.getApiService().postRequest(soapEnvelope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handleGradeResponse(response), throwable -> handleError(throwable)));
    }

    private void handleGradeResponse(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        showContent();
        if (response != null) {
            // The reply is JSON twice over: the SOAP return value parses to UserInfo, whose name
            // field holds a second JSON document with the grade items.
            UserInfo userInfo = JsonUtils.fromJson(response.body.gradeListResponse.gradeListReturn.value, UserInfo.class);
            if (userInfo != null) {
                UploadResult result = JsonUtils.fromJson(userInfo.getName(), UploadResult.class);
                if (result != null && result.items != null && result.items.size() > 0) {
                    // New lists are built only when the reply has at least one item, so an empty
                    // or unparsable reply keeps the previous grades.
                    gradeNames = new LinkedList<>();
                    gradeIds = new ArrayList<>();
                    gradeNames.add(BaseStatisticActivity.this.getString(R.string.all));
                    gradeIds.add("-1");
                    for (int i = 0; i < result.items.size(); i++) {
                        gradeNames.add(result.items.get(i).name);
                        gradeIds.add(result.items.get(i).id);
                    }
                    ((ActivityStatisticListBinding) binding).spinnerGrade.setItems(gradeNames);
                    if (gradeNames.size() == 1) {
                        selectedGradeId = result.items.get(0).id;
                    }
                }
            }
        }
    }

    /**
     * 加载班级数据
     */
    private void loadClasses() {
        DialogUtils.showDefaultLoadingDialog(BaseStatisticActivity.this);

        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest infoRequest = new ReplyDeleteRequest();
        infoRequest.token = "";
        infoRequest.userId = AppConfig.getUsername(BaseStatisticActivity.this);
        // The class request filters by selectedGradeId, so it must be sent after the grade
        // listener has set that id.
        infoRequest.gradeId = selectedGradeId;
        soapBody.classList = infoRequest;
        soapEnvelope.body = soapBody;
        addDisposable(RetrofitClient.getApiService().postRequest(soapEnvelope).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> handleClassResponse(response), throwable -> handleError(throwable)));
    }

    private void handleClassResponse(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.classListResponse.classListReturn.value, UserInfo.class);
            if (userInfo != null) {
                AlbumListResult result = JsonUtils.fromJson(userInfo.getName(), AlbumListResult.class);
                // The class entries arrive in the videos field of AlbumListResult; an empty reply
                // leaves the previous class list in the spinner.
                if (result != null && result.videos != null && result.videos.size() > 0) {
                    classNames = new LinkedList<>();
                    classIds = new ArrayList<>();
                    classNames.add(BaseStatisticActivity.this.getString(R.string.all));
                    classIds.add("-1");
                    for (int i = 0; i < result.videos.size(); i++) {
                        classIds.add(result.videos.get(i).id);
                        classNames.add(result.videos.get(i).name);
                    }
                    ((ActivityStatisticListBinding) binding).spinnerClass.setItems(classNames);
                }
            }
        }
    }
}
