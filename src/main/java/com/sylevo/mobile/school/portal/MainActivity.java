package com.sylevo.mobile.school.portal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewStub;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.app.BaseApplication;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.login.SplashActivity;
import com.sylevo.mobile.school.portal.messagepush.DemoIntentService;
import com.sylevo.mobile.school.portal.messagepush.PushService;
import com.sylevo.mobile.school.portal.ui.portal.PortalHomeFragment;
import com.sylevo.mobile.school.portal.userinfo.UserInfoActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ActivityAppMainBinding;
import com.igexin.sdk.PushManager;

import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityAppMainBinding> {
    /**
     * Push client id. It may be empty until the push SDK has registered.
     */
    private String clientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_main);
        ((ViewStub) findViewById(R.id.titlebar_image)).inflate();
        showContent();
        hideBackButton();
        setRightBackground(R.mipmap.home_personal_icon);
        checkUpdate();
        initPush();
        showPortalFragment();
        setupSearchView();
    }

    /**
     * Requests storage permission. Push is initialized again only on a grant, and a denial offers
     * the settings page.
     */
    private void setupSearchView() {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(MainActivityBooleanConsumer.create(this));
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }

    void handlePermissionResult(Boolean granted) throws Exception {
        if (granted) {
            PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        } else {
            showPermissionDeniedDialog();
        }
    }

    /**
     * 当权限申请被拒绝后需要跳转到系统设置页去手工开启
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.write_external_storage));
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
        });
        builder.setPositiveButton(getString(R.string.setting), (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI makes the settings screen open this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 100);
        });
        builder.create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 11 initializes push whether or not both grants came back. Every other code
        // goes to the superclass.
        if (requestCode == 11) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
            } else {
                PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("xwf", "MainActivity onNewIntent application CODE = " + BaseApplication.foregroundCount);
        // A foregroundCount of -1 restarts the flow through SplashActivity; any other value only
        // rebuilds the portal fragment.
        if (BaseApplication.foregroundCount == -1)
            openActivity(SplashActivity.class);
        else
            showPortalFragment();
    }

    @Override
    protected void rightClick() {
        openActivity(UserInfoActivity.class);
    }

    /**
     * Each call creates a new PortalHomeFragment for R.id.body. onNewIntent relies on this to
     * refresh the portal.
     */
    private void showPortalFragment() {
        final PortalHomeFragment fragment = new PortalHomeFragment();
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.body, fragment);
        fragmentTransaction.commit();
    }

    private void initPush() {
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        clientId = PushManager.getInstance().getClientid(this);
        Log.e("xwf", "getuiClientId = " + clientId);
        showToast("getuiClientId = " + clientId);
        // The push client id can still be empty right after initialize. It is read again once, one
        // second later, and bound whatever that read returns.
        if (!TextUtils.isEmpty(clientId)) {
            bindClientId(clientId);
        } else {
            // The client id may not be ready yet; retry once after a second
            Observable.timer(1L, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        clientId = PushManager.getInstance().getClientid(this);
                        bindClientId(clientId);
                    });
        }
    }

    private void bindClientId(String clientId) {
        // This shows the field rather than the parameter. Both callers assign the field first, so
        // the two hold the same id.
        showToast(" userBind getuiClientId = " + this.clientId);
        addDisposable(ApiClient.getService0().bindUserDevice(AppState.account, clientId, "android")
                .flatMap((io.reactivex.functions.Function<DealResponse, ObservableSource<DealResponse>>) response -> {
                    ObservableSource<DealResponse> observablesource = null;
                    if (response != null && !TextUtils.isEmpty(response.code))
                        if (response.code.equals("0"))
                            observablesource = ApiClient.getService0().getUnReadedCount(AppState.account);
                    return observablesource;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivityResponseConsumer.create(this), MainActivityErrorConsumer.create(this)));
    }

    void updateBadge(DealResponse response) {
        if (response != null) {
            Constant.TODO_COUNT = response.num;
            if (response != null) {
                // A count above zero shows that number on the badge. Zero or a negative count
                // clears the badge.
                if (Constant.TODO_COUNT > 0) {
                    ShortcutBadger.applyCount(MainActivity.this, Constant.TODO_COUNT);
                } else {
                    ShortcutBadger.removeCount(MainActivity.this);
                }
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        Log.e("xwf", "app MainActivity error = " + throwable.toString());
    }
}
