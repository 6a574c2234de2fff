/*
 * onCreate reads the saved settings. When a silent login is possible, it chains two requests: the
 * user type comes first, then handleUserType starts the login with the SHA-1 of the saved
 * password, and handleLoginResponse picks the next screen. handleUserTypeError, handleLoginError
 * and a rejected login all end in openLogin. Both openLogin and the success path finish this
 * activity, so Back does not return here. loginConfig is shared by every step and is set in
 * onCreate before either request starts.
 */
package com.sylevo.mobile.school.portal.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sylevo.mobile.commonlibrary.api.RetrofitClient;
import com.sylevo.mobile.commonlibrary.app.AppConstant;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;
import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;
import com.sylevo.mobile.commonlibrary.crypto.Sha1Util;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ActivitySplashBinding;

/**
 * The launcher. With a saved account (auto-login on, account and password kept) it fetches the
 * user type, logs in again and opens the main screen; without one, or when either request fails,
 * it opens LoginActivity.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    private LoginInfo loginConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBarColored = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setToolbarVisibility(View.GONE);
        showContent();

        // The saved login settings. Every later step reads the account and password from this one
        // object.
        loginConfig = LoginActivity.setupSearchView();
        if (loginConfig.isAutoLogin() && !TextUtils.isEmpty(loginConfig.getUsername())
                && !TextUtils.isEmpty(loginConfig.getPassword())) {
            addDisposable(ApiClient.getService4().getUserTypeInfo(loginConfig.getToken(), loginConfig.getUsername())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SplashUserTypeConsumer.create(this), SplashErrorConsumer.create(this)));
        } else {
            openLogin();
        }
    }

    /**
     * The user type, coded as LoginActivity codes it (parent 3, student 1, else 2); then the saved
     * account logs in again.
     */
    void handleUserType(GetUserTypeBean bean) {
        LoginActivity.handleUserType(bean);
        // The saved password is hashed with SHA-1 before it is sent, so this request never carries
        // the plain value.
        addDisposable(RetrofitClient.getUserApi().login(loginConfig.getUsername(), Sha1Util.sha1(loginConfig.getPassword()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SplashLoginResponseConsumer.create(this), SplashFailureConsumer.create(this)));
    }

    /**
     * A good login keeps the token as LoginActivity does and opens the main screen; any other
     * answer opens LoginActivity.
     */
    void handleLoginResponse(LoginResponse response) {
        // Success needs all three: a response, a code equal to defaultFlag, and a data block.
        if (response != null && AppState.defaultFlag.equals(response.getCode()) && response.getData() != null) {
            AppState.deviceId = loginConfig.getPassword();
            // appToken takes the response's account, and appPhone takes its TZ token. Later
            // requests pass appPhone as their first argument.
            AppState.appToken = response.getData().getAccount();
            AppState.appPhone = response.getData().getTZToken();
            AppState.account = loginConfig.getUsername().trim();
            AppState.username = AppState.account; // the home-school requests' user (AppConfig.getUsername)
            com.sylevo.mobile.jxhd.util.AppConfig.session = null; // and no class list kept from the account before
            // The commonlibrary constants mirror AppState. userType takes whatever appEmail holds
            // at this point, and this method does not set appEmail.
            AppConstant.accessToken = AppState.appPhone;
            AppConstant.userId = AppState.account;
            AppConstant.userType = AppState.appEmail;
            // Keeps the new token under logintoken in login_set for the next start. apply writes
            // it in the background.
            getSharedPreferences("login_set", MODE_PRIVATE).edit()
                    .putString("logintoken", response.getData().getTZToken()).apply();
            startActivity(new Intent(this, MainTabActivity.class));
            finish();
        } else {
            openLogin();
        }
    }

    void handleUserTypeError(Throwable throwable) {
        // The error is only logged. The user lands on the login screen with no message.
        Log.e("SplashActivity", "user type failed: " + throwable);
        openLogin();
    }

    void handleLoginError(Throwable throwable) {
        Log.e("SplashActivity", "login failed: " + throwable);
        openLogin();
    }

    private void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
