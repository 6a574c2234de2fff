/*
 * Shows one week's plan as a PDF file. It fetches the week's file details, derives a download URL
 * and a local path under the public download folder, and once storage permission is granted either
 * opens the existing file in the embedded PDF view or downloads it first. onCreate fetches the
 * week named by the "weekId" extra, or the current week when there is none, and separately loads
 * the week list behind the picker. A week chosen in the picker reloads through the same
 * loadWeekPlan path. weekTitles and weekIds are parallel arrays filled together, and pageIndex
 * carries the last viewed page into the next PDF opened.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivityWithDownLoad;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.view.WheelView;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.WeekplanPdfActivityBinding;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeekPlanPdfActivity extends BaseActivityWithDownLoad<WeekplanPdfActivityBinding> implements OnPageChangeListener {

    /**
     * Updated on every page change and used as the start page of the next openPdf, even when that
     * opens a different week's file.
     */
    private int pageIndex = 0;
    /**
     * Set when the menu is tapped before the week list has arrived, so the picker opens as soon as
     * the list loads.
     */
    private boolean pickerPending = false;
    private String[] weekTitles;
    private String[] weekIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekplan_pdf_activity);
        // openAfterDownload is cleared; this class opens the finished file itself in
        // onDownloadFinished.
        openAfterDownload = false;
        String weekId = getIntent().getStringExtra("weekId");
        if (!TextUtils.isEmpty(weekId)) {
            loadWeekPlan(weekId);
        } else {
            loadLatestWeekPlan();
        }
        setupStatusBar();
        setRightBackground(R.mipmap.f_more_icon);
    }

    private void setupStatusBar() {
        // Two of the fixed arguments are the literal string "null", not Java null.
        addDisposable(ApiClient.getService0().getSearchedWeekPlanList(100,1,"null","null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanPdfListConsumer.create(this),
                        WeekPlanPdfListErrorConsumer.create(this)));
    }

    private void onWeekListLoaded(WeekPlanListResponse weekPlanListResponse) {
        if (weekPlanListResponse != null && weekPlanListResponse.list!=null && weekPlanListResponse.list.size() > 0) {
            // Both arrays are rebuilt at the list's size, so weekTitles[i] always names the week
            // whose id is weekIds[i].
            weekTitles = new String[weekPlanListResponse.list.size()];
            weekIds = new String[weekPlanListResponse.list.size()];

            int count = 0;
            for (WeekPlanListResponse.WeekListBean weekListBean : weekPlanListResponse.list) {
                weekTitles[count] = weekListBean.getTitle();
                weekIds[count] = weekListBean.getId();
                count++;
            }
            // A null or empty list leaves the arrays and pickerPending untouched, so a pending
            // picker waits for the next successful load.
            if (pickerPending) {
                showWeekPicker();
                pickerPending = false;
            }
        }
    }


    private void loadWeekPlan(String weekId) {
        addDisposable(ApiClient.getService0().getWeekPlanDetailNew(weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanPdfDetailConsumer.create(this),
                        WeekPlanPdfDetailErrorConsumer.create(this)));
    }


    private void onWeekPlanLoaded(WeekPlanResponse weekPlanResponse) {
        if(weekPlanResponse == null || weekPlanResponse.getWeekPlan() ==null){
            return;
        }
        if(!TextUtils.isEmpty(weekPlanResponse.getWeekPlan().getTitle())){
            String title = weekPlanResponse.getWeekPlan().getTitle();
            // A title longer than ten characters that contains "第" is cut to start there: a
            // 14-character title with "第" at index 5 keeps characters 5 to 13. Shorter titles, or
            // ones without it, are shown whole.
            int weekStart = title.indexOf("第");
            setTitle(title.length()>10 && weekStart >= 0?title.substring(weekStart):weekPlanResponse.getWeekPlan().getTitle());
        }else{
            setTitle(getString(R.string.weekplan));
        }


        if (!TextUtils.isEmpty(weekPlanResponse.getFileName())) {
            // A name ending in .xls maps to the same name ending in .pdf, and the URL below is
            // mapped the same way; an empty getFileName leaves fileName at its previous value.
            if (weekPlanResponse.getFileName().endsWith(".xls")) {
                fileName = weekPlanResponse.getFileName().replace(".xls", ".pdf");
            } else {
                fileName = weekPlanResponse.getFileName();
            }
        }
        if (weekPlanResponse.getPath().endsWith(".xls")) {
            downloadUrl = weekPlanResponse.getPath().replace(".xls", ".pdf");
        } else {
            downloadUrl = weekPlanResponse.getPath();
        }
        // Both permission handlers check filePath to choose between opening an existing file and
        // downloading it.
        filePath =  Environment.getExternalStoragePublicDirectory(AppState.downloadDir80).getPath()+"/"+fileName;
        binding.appendixUrl.setText(fileName);

        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        WeekPlanPdfStateConsumer.create(this));
    }

    /**
     * With permission, a file already at filePath opens at once; otherwise DownloadManager fetches
     * it into the same folder and name, and onDownloadFinished opens it. Without permission the
     * app's system settings page opens instead.
     */
    void onDownloadPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if(FileUtils.fileExists(filePath)) {
                openPdf(filePath);
            } else {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                FileUtils.download(downloadManager, downloadUrl, AppState.downloadDir80, fileName);
            }
        } else {
            Intent intent = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    private void loadLatestWeekPlan() {
        addDisposable(ApiClient.getService0().getCurrentWeekPlan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanPdfResponseConsumer.create(this),
                        WeekPlanPdfStatusErrorConsumer.create(this)));
    }

    private void openPdf(String filePath) {

        showContent();
        File file = new File(filePath);
        // The view starts at pageIndex and reports page changes back to this activity.
        binding.pdfView.fromFile(file).defaultPage(pageIndex).onPageChange(this).load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageIndex = page;
    }

    @Override
    public void onDownloadFinished() {
        openPdf(filePath);
    }

    @Override
    protected void rightClick() {
        // Uses the loaded list when there is one; otherwise it refetches and leaves
        // onWeekListLoaded to open the picker.
        if (weekTitles != null && weekTitles.length > 0) {
            showWeekPicker();
        } else {
            pickerPending = true;
            setupStatusBar();
        }
    }

    private void showWeekPicker() {

        View root = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
        WheelView wheelView = (WheelView) root.findViewById(R.id.wheel_view_wv);
        wheelView.setOffset(0);
        // Wheel positions follow weekTitles, so selectedIndex also indexes weekIds.
        wheelView.setItems(Arrays.asList(weekTitles));
        wheelView.setSeletion(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Each selection the wheel reports loads that week straight away; indexes beyond
                // weekIds are ignored.
                if(selectedIndex < weekIds.length) {
                    loadWeekPlan(weekIds[selectedIndex]);
                }
            }
        });

        // The confirm button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle(getString(R.string.choose_week_number))
                .setView(root).setPositiveButton(getString(R.string.confirm),
                null).show();
    }

    /**
     * Asks for storage access again; the outcome goes to WeekPlanPdfStatusConsumer.
     */
    public void downLoadWeekPlan(View v) {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        WeekPlanPdfStatusConsumer.create(this));
    }

    /**
     * Differs from onDownloadPermissionResult only when the file already exists: it passes the
     * file and its name to FileOpener instead of the embedded PDF view.
     */
    void onSavePermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if(FileUtils.fileExists(filePath)) {
                FileOpener.openFile(this, filePath, fileName);
            } else {
                DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                FileUtils.download(downloadManager, downloadUrl, AppState.downloadDir80, fileName);
            }
        } else {
            Intent intent = new Intent( "android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    // 供回调类调用私有方法
    static void onWeekListLoaded(WeekPlanPdfActivity activity, WeekPlanListResponse response) {
        activity.onWeekListLoaded(response);
    }

    static void onWeekPlanLoaded(WeekPlanPdfActivity activity, WeekPlanResponse response) {
        activity.onWeekPlanLoaded(response);
    }
}
