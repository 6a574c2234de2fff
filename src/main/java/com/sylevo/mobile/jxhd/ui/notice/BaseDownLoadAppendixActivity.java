/*
 * Wraps a subclass layout in a shared frame that has a toolbar, a title, a loading animation and
 * an error view, and lets subclasses open attachments, downloading them first when they are
 * missing. openAppendix resolves a local path under the public download directory and opens the
 * file if it exists. Otherwise it builds a server URL and passes through the permission check to a
 * background download. While the activity is resumed, a receiver waits for download completion and
 * opens the file recorded in the shared fileName and localFilePath fields by the latest
 * openAppendix call. setContentView must run before showLoading, showContent or setTitle, because
 * those use the views it binds.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.baseapp.BaseWithOutXMLActivity;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.util.DebouncedClickListener;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.jxhd.model.result.ShareInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 *  便于其他子类下载文件的附件
 */

public class BaseDownLoadAppendixActivity<SV extends ViewDataBinding> extends BaseWithOutXMLActivity {

    /**
     * Loading overlay found in setContentView; it stays null until that call, so showLoading and
     * showContent need setContentView first.
     */
    protected LinearLayout progressBar;

    /**
     * Drawable of img_progress. setContentView and showLoading start it, and showContent stops it.
     */
    private AnimationDrawable progressAnimation;

    private View errorRefreshView;

    /**
     * Shared frame binding holding the toolbar, the title text and the container that receives the
     * subclass layout.
     */
    protected ActivityBaseBinding baseBinding;

    /** 下载文件的地址 */
    private String downloadUrl;

    /** 文件名 */
    private String fileName;

    /** 下载文件的文件绝对路径 */
    private String localFilePath;

    /**
     * Subclass layout inflated from the id given to setContentView and added into the frame's
     * container.
     */
    protected SV binding;

    /**
     * Static, so every instance uses whichever manager the most recent onCreate assigned.
     */
    private static DownloadManager downloadManager;

    /**
     * Created anew in each onResume and unregistered in onPause, so completions are seen only
     * while this activity is in the foreground.
     */
    private DownloadCompleteReceiver downloadReceiver;

    /** 下载文件通知在这里接收
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            // The toast is shown before the id check, so it appears even when the broadcast
            // carries no download id.
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {

                Toast.makeText(getApplicationContext(), getResources().getString(com.sylevo.mobile.jxhd.R.string.ftp_down_finish), Toast.LENGTH_SHORT).show();
                // The -1 default marks a broadcast without EXTRA_DOWNLOAD_ID, which ends handling
                // here.
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadApkId == -1)
                    return;
                try {
                    // The file opened comes from the fields set by the latest openAppendix call,
                    // not from the completed download's id.
                    FileOpener.openFile(BaseDownLoadAppendixActivity.this, localFilePath, fileName);
                    // openDownloadedFile throws FileNotFoundException when the id's file cannot be
                    // opened, which the catch below logs.
                    downloadManager.openDownloadedFile(downloadApkId);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registration here pairs with unregistration in onPause, keeping the two calls balanced
        // across each resume and pause.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadReceiver = new DownloadCompleteReceiver();
        registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != downloadReceiver) {
            unregisterReceiver(downloadReceiver);
        }
    }

    /**
     * 打开附件
     * @param shareInfo 文件信息
     */
    public void openAppendix(ShareInfo shareInfo, Activity activity) {

        // Public external directory named by AppState.jxhdDownloadDir; both the existence check
        // and the download target it.
        File downloadDir = Environment.getExternalStoragePublicDirectory(AppState.jxhdDownloadDir);
        // Names that resolve outside the directory end the call without opening or downloading,
        // e.g. "../x.pdf". A null name skips this check.
        if (shareInfo.imageName != null
                && !isInsideDir(downloadDir, new File(downloadDir, shareInfo.imageName))) {
            return;
        }
        // Stored for the completion receiver; localFilePath becomes "<dir>/a.pdf" for the name
        // "a.pdf".
        fileName = shareInfo.imageName;
        // 设置存放的文件路径与名字
        localFilePath = downloadDir.getPath() + "/" + fileName;

        boolean isExist = FileUtils.fileExists(localFilePath);
        if (isExist) { // 若文件存在，直接打开
            FileOpener.openFile(activity, localFilePath, shareInfo.imageName);
        } else { // 若文件不存在，则下载
            // Joined with one slash, e.g. imagePath "/files" and shareUrl "a.pdf" give serverUrl +
            // "/files/a.pdf". The field is read later by the download thread.
            downloadUrl = AppConfig.serverUrl + shareInfo.imagePath + "/" + shareInfo.shareUrl;
            checkPermissionAndDownload(activity);
        }
    }

    /**
     * Compares canonical paths, so ".." and links are resolved first. The appended separator keeps
     * "/d/jx2/f" from matching a base of "/d/jx", and the directory itself never matches. An
     * IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the download at once when write permission is held; otherwise it either shows a
     * rationale toast or asks for the permission.
     */
    public void checkPermissionAndDownload(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // When a rationale is due, only a toast appears and no request is made, so nothing
            // downloads on this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(activity, activity.getString(com.sylevo.mobile.jxhd.R.string.write_external_storage), Toast.LENGTH_SHORT).show();
            } else {
                // The result goes to the given activity's onRequestPermissionsResult; the code-100
                // branch below runs only when that activity is this one.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }
        } else { // 已经获取到了权限
            downAppendix();
        }
    }

    private void downAppendix() {

        // The download call runs off the main thread and reads downloadUrl and fileName when the
        // thread runs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.download(downloadManager, downloadUrl, AppState.jxhdDownloadDir, fileName);

            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // grantResults can be empty when the request is interrupted, and that case is
                // treated as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downAppendix();
                } else {
                    Toast.makeText(this, getString(com.sylevo.mobile.jxhd.R.string.write_external_storage), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested layout never becomes the window content directly; it is nested inside this
        // base frame.
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        // The container is a RelativeLayout, so the child needs RelativeLayout params to fill it.
        binding.getRoot().setLayoutParams(layoutParams);
        ((RelativeLayout) baseBinding.getRoot().findViewById(R.id.container))
                .addView(binding.getRoot());

        getWindow().setContentView(baseBinding.getRoot());
        applyStatusBarStyle();
        progressBar = findView(R.id.ll_progress_bar);
        errorRefreshView = findView(R.id.ll_error_refresh);

        // The cast requires img_progress's drawable to be an AnimationDrawable.
        progressAnimation = (AnimationDrawable) ((ImageView) findView(R.id.img_progress)).getDrawable();
        // The activity begins in the loading state: the animation is running and the child content
        // is hidden at the end of this method until showContent is called.
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }

        initToolbar();

        // A retry tap only switches back to the loading view; reloading data is left to
        // subclasses.
        errorRefreshView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                showLoading();
            }
        });
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Uses the frame's toolbar as the action bar with a back icon and no built-in title; tapping
     * the icon goes back.
     */
    protected void initToolbar() {
        setSupportActionBar(baseBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.mipmap.icon_back);
        }

        baseBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Blanks the toolbar's own title so that only titleTv shows text.
        baseBinding.toolBar.setTitle("");
        baseBinding.titleTv.setText(title);
    }

    /**
     * Each visibility is checked before it is set, so repeated calls leave views that are already
     * in the right state untouched.
     */
    protected void showLoading() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
            if(binding.getRoot().getVisibility() != View.GONE){
                binding.getRoot().setVisibility(View.GONE);
            }
        if (errorRefreshView.getVisibility() != View.GONE) {
            errorRefreshView.setVisibility(View.GONE);
        }
    }

    /**
     * Show content view and hide progressBar and error view
     */
    public void showContent() {
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        if (errorRefreshView.getVisibility() != View.GONE) {
            errorRefreshView.setVisibility(View.GONE);
        }
            if(binding.getRoot().getVisibility() != View.VISIBLE){
                binding.getRoot().setVisibility(View.VISIBLE);
            }
    }

    /**
     * Passes the click to rightClick, which does nothing here unless a subclass overrides it.
     */
    public void titleRightClick(View v) {
        rightClick();
    }

    protected void rightClick() {

    }
}
