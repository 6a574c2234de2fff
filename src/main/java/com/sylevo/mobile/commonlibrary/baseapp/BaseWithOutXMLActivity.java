/*
 * The shared base under every screen. onCreate registers the activity on ActivityStack, and
 * onDestroy disposes its subscriptions and unregisters it, so a logout can finish every screen.
 * The open and startActivity helpers all lead into openActivityWithBundle or
 * openActivityForResultWithBundle, which attach a bundle only when one is given.
 * applyStatusBarStyle and setupImmersiveWindow style the window by API level and do nothing below
 * KitKat.
 */
package com.sylevo.mobile.commonlibrary.baseapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.firupdate.DetectUpdateActivity;
import com.sylevo.mobile.commonlibrary.util.NetworkUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen, with no layout of its own: keeps the activity on ActivityStack, holds the
 * screen's subscriptions until it is destroyed, and offers the shortcuts the screens share
 * (toasts, opening screens, status bar styling, the common error answer).
 */
public abstract class BaseWithOutXMLActivity extends RxAppCompatActivity {

    /**
     * Set to false before setContentView to keep the status bar untinted.
     */
    protected boolean statusBarColored = true;
    /**
     * Set to true before setContentView by screens that style the status bar themselves.
     */
    protected boolean updateChecked = false;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered right after super.onCreate, so finishAllActivity can reach the screen from
        // then until onDestroy.
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops responses of requests still running from reaching a destroyed
        // screen.
        disposables.clear();
        ActivityStack.getInstance().removeActivity(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Keeps the subscription until the activity is destroyed.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposables.add(disposable);
        }
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    /**
     * The common answer to a failed request: closes the loading dialog and tells the user.
     */
    public void handleError(Throwable throwable) {
        DialogUtils.dismissLoadingDialog();
        showToast(getString(R.string.failure));
    }

    /**
     * Whether a network is connected; tells the user when none is.
     */
    public boolean isNetworkAvailable() {
        // Returns true silently when a network is connected; otherwise it shows a toast first, so
        // callers only need to stop on false.
        if (NetworkUtils.isNetworkAvailable(this)) {
            return true;
        }
        showToast("网络不可用，请检查网络设置");
        return false;
    }

    /**
     * Asks the server for a newer version of the app and offers it.
     */
    protected void checkUpdate() {
        DetectUpdateActivity.getInstance(this);
    }

    public void openActivity(Class<?> cls) {
        openActivityWithBundle(cls, null);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResultWithBundle(cls, null, requestCode);
    }

    public void openActivityForResultWithBundle(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * These overloads take a Class rather than an Intent, so they sit beside the framework's
     * startActivity methods without replacing them.
     */
    public void startActivity(Class<?> cls) {
        openActivity(cls);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, requestCode);
    }

    /**
     * Tints the status bar with the theme colour (unless statusBarColored is false).
     */
    protected void applyStatusBarStyle() {
        if (!statusBarColored) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the content is laid out under the status bar, and the bar is
            // coloured colorTheme.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorTheme));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags;
        }
    }

    /**
     * Lets the content reach under a transparent status bar.
     */
    protected void setupImmersiveWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared and bar backgrounds are drawn so that
            // setStatusBarColor takes effect. The colour is then made transparent, and the layout
            // flags let the content run beneath it.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat only a translucent status bar is available, so that flag takes the place
            // of the transparent colour.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
