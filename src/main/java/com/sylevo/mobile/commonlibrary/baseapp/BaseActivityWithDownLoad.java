/*
 * Base activity that builds the same framed layout and the same loading and content states
 * directly on AppCompatActivity, and adds a portrait lock, status bar tinting, RxJava disposal,
 * MobclickAgent calls and a file download flow. A subclass sets downloadUrl and fileName, then
 * calls requestStoragePermission. On a grant, onPermissionResult either opens the file already in
 * AppState.downloadDir80 or starts FileUtils.download on a new thread. When a download-complete
 * broadcast arrives while the activity is resumed, DownloadCompleteReceiver shows a toast and then
 * opens the file or calls onDownloadFinished. The receiver is registered in onResume and
 * unregistered in onPause, so broadcasts sent while the activity is paused are missed.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DebouncedClickListener;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.FileNotFoundException;

public abstract class BaseActivityWithDownLoad<SV extends ViewDataBinding> extends AppCompatActivity {

    private AnimationDrawable progressAnimation;
    /**
     * Fetched in onCreate and used only by the receiver, to open the finished download by its id.
     */
    private DownloadManager downloadManager;//系统下载器
    private BaseActivityWithDownLoad.DownloadCompleteReceiver downloadReceiver;

    protected LinearLayout progressBar;
    private View errorView;
    protected SV binding;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * fileName and downloadUrl must be set before requestStoragePermission; filePath is assigned
     * only in onPermissionResult's granted branch, and it is read again when a download completes.
     */
    public String fileName;
    public String downloadUrl;
    public String filePath;
    /**
     * Read inside setContentView, so it has to be set before that call; useThemeStatusBar is read
     * at the same point, through setupStatusBar.
     */
    public boolean statusBarEnabled = true;  //标题状态栏是否染色
    /**
     * Chooses between opening the file through FileOpener and calling the onDownloadFinished hook,
     * both for an existing file and for a finished download.
     */
    protected boolean openAfterDownload = true;
    protected boolean useThemeStatusBar = true;
    private ActivityBaseBinding baseBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取系统下载管理器
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        //设置只能竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        baseBinding = (ActivityBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        ((RelativeLayout) baseBinding.getRoot().findViewById(R.id.container)).addView(binding.getRoot());

        getWindow().setContentView(baseBinding.getRoot());

        // With statusBarEnabled false, the status bar is left untouched here.
        if (statusBarEnabled) {
            setupStatusBar();//状态栏染色
        }

        progressBar = (LinearLayout) findView(R.id.ll_progress_bar);
        errorView = findView(R.id.ll_error_refresh);
        progressAnimation = (AnimationDrawable) ((ImageView) findView(R.id.img_progress)).getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();//启动进度条热加载动画
        }

        setupToolbar();

        errorView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                showLoading();
                onRetry();
            }
        });

        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * 设置当前状态栏背景
     */
    private void setupStatusBar() {
        //版本5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw behind the status bar while keeping stable insets, then colours
            // the bar with colorTheme or with the ARGB value 0, which is fully transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//在5.0的机器实现透明效果
            if (useThemeStatusBar) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorTheme));
            } else {
                getWindow().setStatusBarColor(0);
            }
        }
        //透明状态栏
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();//设置透明效果 4.4的机器设置完后出现一条阴影可以将主布局稍微往下移一点
            // The flag is ORed into the current window flags, so the other flags stay set.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }


    protected void setupToolbar() {
        setSupportActionBar(baseBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_btn);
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
        baseBinding.toolBar.setTitle("");//标题栏标题置空
        baseBinding.titleTv.setText(title);//显示标题文本
    }


    /**
     * Same three-state scheme as BaseActivity: showLoading and showContent each set the progress
     * view, the error view and the content root together.
     */
    protected void showLoading() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();//启动进度条热加载动画
        }

        if (binding.getRoot().getVisibility() != View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected void showContent() {

        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }

        if (errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
        }

        if (binding.getRoot().getVisibility() != View.VISIBLE) {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called after a tap on the error view has switched back to loading; empty by default.
     */
    protected void onRetry() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the disposables stops the Rx subscriptions added through addDisposable once the
        // activity is destroyed.
        clearDisposables();
        ActivityStack.getInstance().removeActivity(this);
    }

    public void showToast(String s) {
        ToastUtils.showToast(s);
    }

    /**
     * Reacts to every download-complete broadcast, not only to downloads started here; the id is
     * checked only against -1, the default getLongExtra returns when the extra is missing.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                showToast(getResources().getString(R.string.down_finish));
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId != -1) {
                    try {
                        if (openAfterDownload) {
                            FileOpener.openFile(BaseActivityWithDownLoad.this, filePath, fileName);
                            // openDownloadedFile declares FileNotFoundException; the catch prints
                            // it, and by then the toast has already shown.
                            downloadManager.openDownloadedFile(downloadId);
                        } else {
                            onDownloadFinished();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume here is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);//mob统计
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A fresh receiver is registered on every resume, and onPause unregisters the latest one,
        // which keeps one registration at a time.
        downloadReceiver = new BaseActivityWithDownLoad.DownloadCompleteReceiver();
        registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//mob统计
        if (downloadReceiver != null)
            unregisterReceiver(downloadReceiver);
    }

    /**
     * Null or already disposed items are ignored.
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposables.add(disposable);
        }
    }

    protected void clearDisposables() {
        // clear disposes every added item but keeps the container usable, so addDisposable still
        // works afterwards.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
    }


    public void onDownloadFinished() {
    }

    public void onError(Throwable error) {
        // Whatever the error, the page goes back to the content state and the loading dialog from
        // DialogUtils is dismissed.
        showContent();
        DialogUtils.dismissLoadingDialog();
    }

    /**
     * 设置右边按钮背景
     */
    public void setRightBackground(int i) {
        // i is a drawable resource id; the right text view is also made visible.
        baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        baseBinding.titlebarRightTv.setBackgroundDrawable(getResources().getDrawable(i));
    }

    /**
     * title right 点击处理
     */
    public void titleRightClick(View v) {
        rightClick();
    }

    protected void rightClick() {

    }

    /**
     * 申请存储卡权限回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 100 starts the download on a new thread when the first result is granted. An empty
        // result array, as when the request is cancelled, counts as a denial and shows a toast.
        // This path neither checks for an existing file nor sets filePath.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.download((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE), downloadUrl,
                                    AppState.downloadDir80, fileName);
                        }
                    }).start();
                } else {
                    Toast.makeText(this, getString(R.string.write_external_storage), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /***
     * 申请存储权限，结果交给 onPermissionResult 处理
     */
    public void requestStoragePermission() {
        // Does nothing when downloadUrl is null or empty. RxPermissions emits true only if the
        // permission is granted, and onPermissionResult may declare Exception because RxJava 2's
        // Consumer.accept does.
        if (!TextUtils.isEmpty(downloadUrl)) {
            new com.tbruyelle.rxpermissions2.RxPermissions(this)
                    .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(granted -> onPermissionResult(granted));

        }
    }

    /**
     * 打开已下载文件或重新下载，未授权时跳转到应用设置页
     */
    void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // With fileName report.pdf, filePath is the public directory named by
            // AppState.downloadDir80 followed by /report.pdf.
            filePath = Environment.getExternalStoragePublicDirectory(
                    AppState.downloadDir80)
                    .getPath() + "/" + fileName;
            // An existing file is used as it is, and nothing is downloaded.
            if (FileUtils.fileExists(filePath)) {
                if (openAfterDownload) {
                    FileOpener.openFile(this, filePath, fileName);
                } else {
                    onDownloadFinished();
                }
            } else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //步骤一：添加一个下载任务
                        FileUtils.download((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE), downloadUrl,
                                AppState.downloadDir80, fileName);
                    }
                }).start();

            }
        } else {
            // On denial, the app's system settings page opens through a package: URI, where the
            // user can grant storage access.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * 设置状态栏占位高度
     */
    protected void setupStatusBarPadding() {
        // Same as BaseActivity.setupStatusBar: from KitKat on, llStatusBar becomes a spacer as
        // tall as the status bar, and the content padding is reset so the spacer alone gives the
        // offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            baseBinding.llStatusBar.setVisibility(View.VISIBLE);
            int statusBarHeight = AppUtils.getStatusBarHeight(this);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) baseBinding.llStatusBar.getLayoutParams();
            params1.height = statusBarHeight;
            baseBinding.llStatusBar.setLayoutParams(params1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//背景色是浅色时 状态栏字体黑色，背景色深色时 状态栏字体白色
        }

        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
    }
}
