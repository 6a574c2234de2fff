/*
 * Runs the sign-in screen. It reads the stored hosts and credentials from the "login_set"
 * preferences, builds the API base URLs from those hosts, and lets the user log in by account and
 * password, by phone and SMS code, or through WeChat, QQ or Weibo OAuth. The isAccountLogin flag
 * switches the form between its two modes and picks the endpoint for a form login. A non-empty
 * loginType sends doLogin down the social path instead. Each request runs on the IO scheduler and
 * reports on the main thread to a handler such as handleLoginResponse, which writes the token and
 * user data into AppState, AppConstant and the preferences before opening MainTabActivity.
 */
package com.sylevo.mobile.school.portal.login;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.api.RetrofitClient;
import com.sylevo.mobile.commonlibrary.app.AppConstant;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.app.BaseApplication;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.basebean.BaseRespose;
import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;
import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.crypto.Sha1Util;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.JsonUtils;
import com.sylevo.mobile.commonlibrary.util.RomUtils;
import com.sylevo.mobile.commonlibrary.util.SimpleTextWatcher;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.bean.portal.GetUnionIdResponse;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ActivityLoginBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Trimmed copies of the two inputs, refreshed by updateLoginButton on every edit and read
     * again in doLogin just before sending.
     */
    private String username;
    private String password;
    /**
     * The three loginType values that doLogin compares against to choose the social login call.
     */
    private final static String weixinLoginType = "weixin";
    private final static String qqLoginType = "qq";
    private final static String weiboLoginType = "weibo";
    /**
     * Set only when QQ authorization completes, and sent to getQqUnionId to fetch the QQ union id.
     */
    private String accessToken;
    /**
     * Holds the WeChat unionid or the QQ and Weibo uid after OAuth; for QQ it is later replaced by
     * the union id parsed in handleUnionIdResponse.
     */
    private String openId;
    /**
     * Empty means a form login. It is cleared by loginBtn and set by loginWeixin, loginQQ and
     * loginWeibo before OAuth starts.
     */
    private String loginType;
    /**
     * Built by setupSearchView in onCreate, filled in further on a successful login, then written
     * back by saveLoginConfig.
     */
    private LoginInfo loginConfig;
    protected SharedPreferences loginPrefs;
    /**
     * True for account and password mode, false for phone and SMS-code mode; the layout is assumed
     * to open in account mode.
     */
    private boolean isAccountLogin = true;
    /**
     * Makes the keyboard scroll run once each time the keyboard appears, rather than on every
     * layout pass while it stays open.
     */
    private boolean isKeyboardShown = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        UMShareAPI.get(this);
        statusBarColored = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        checkUpdate();

        // Status bar icons are switched to dark on API 23 and later, or on ROMs that RomUtils
        // reports as MIUI or having a Smart Bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || RomUtils.isMiui() || RomUtils.hasSmartBar()) {
            AppUtils.setStatusBarDarkMode(true, LoginActivity.this);
        }
        setToolbarVisibility(View.GONE);
        showContent();
        // This is the same preferences file that setupSearchView reads and saveLoginConfig writes.
        loginPrefs = getSharedPreferences("login_set", MODE_PRIVATE);
        loginConfig = setupSearchView();
        ApiUrls.manageUrl = "http://" + loginConfig.getPortalHost() + "/manage/";
        ApiUrls.tzjyyUrl = "http://" + loginConfig.getHsHost() + "/tzjyy/";
        // setupSearchView always returns a new object, so this branch always runs. The text
        // watchers are added only afterwards, so the button style is set once by hand here.
        if (loginConfig != null) {
            binding.usernameInput.setText(loginConfig.getUsername());
            binding.passwordInput.setText(loginConfig.getPassword());
            updateLoginButton();
        }

        // The watchers are added after the prefill, so every later edit in either field restyles
        // the login button.
        addInputWatchers();

        binding.getCheckcode.setOnClickListener(this::onSmsCodeClick);
        binding.loginBtn.setOnClickListener(this::loginBtn);
        binding.ipSettingBtn.setOnClickListener(this::changeLoginMethod);
        binding.rememberPwd.setOnClickListener(AltLoginPrimaryClickListener.create(this));
        binding.autoLogin.setOnClickListener(AltLoginSecondaryClickListener.create(this));
        //adjust view position for soft keyboard cover
        adjustScrollOnKeyboard(binding.mainLayout, binding.loginBtn);
    }

    /**
     * Checks the phone number in this order: empty, then AppUtils.isValidPhone. Only a number that
     * passes both triggers an SMS request. The local username hides the field of the same name.
     */
    void onSmsCodeClick(View v) {
        String username = binding.usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast("电话号码不得为空");
        } else if (AppUtils.isValidPhone(username)) {
            requestSmsCode();
        } else {
            showToast("请输入合法的手机号");
        }
    }

    /**
     * Both fields share one handler, so the button style always reflects the current pair of
     * trimmed values.
     */
    private void addInputWatchers() {
        binding.usernameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });

        binding.passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
    }

    /**
     * The remember box: whether the account and password are kept for the next start.
     */
    void onRememberClick(View view) {
        // Only changes the in-memory config. The flag reaches the preferences on the next
        // successful login, where saveLoginConfig keeps the password only if it is set.
        loginConfig.setRemember(binding.rememberPwd.isChecked());
    }

    /**
     * The auto-login label toggles the box that the saved auto-login follows.
     */
    void onAutoLoginClick(View view) {
        // Flipping the box and then syncing the config keeps loginConfig.isRemember equal to the
        // box's new state.
        binding.rememberPwd.toggle();
        onRememberClick(view);
    }

    /**
     * The user type from the user-info API, coded as on login: parent 3, student 1, else 2.
     */
    static void handleUserType(GetUserTypeBean bean) {
        // A null bean or null data gives a null type, which fails both comparisons and ends as
        // "2".
        String userType = bean != null && bean.data != null ? bean.data.userType : null;
        // The resource string is compared first, so a null userType just fails the test instead of
        // being dereferenced.
        if (BaseApplication.getContext().getString(R.string.parent).equals(userType)) {
            AppState.appEmail = "3";
        } else if (BaseApplication.getContext().getString(R.string.student).equals(userType)) {
            AppState.appEmail = "1";
        } else {
            AppState.appEmail = "2";
        }
    }

    /**
     * Changes only the look of the button and never disables it; loginBtn checks the inputs again.
     * Input made only of spaces counts as empty because both values are trimmed.
     */
    private void updateLoginButton() {
        username = binding.usernameInput.getText().toString().trim();
        password = binding.passwordInput.getText().toString().trim();
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            binding.loginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.colortheme_ellipse));
            binding.loginBtn.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.loginBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.login_gray_ellipse));
            binding.loginBtn.setTextColor(getResources().getColor(R.color.login_hint_text_color));
        }
    }

    /**
     * Leaving account mode clears both fields for phone and code. Coming back restores the saved
     * username and password, which may be null if none were stored.
     */
    public void changeLoginMethod(View view) {
        if (isAccountLogin) {
            isAccountLogin = false;
            binding.usernameInput.setText("");
            binding.passwordInput.setText("");
        } else {
            isAccountLogin = true;
            if (loginConfig != null) {
                binding.usernameInput.setText(loginConfig.getUsername());
                binding.passwordInput.setText(loginConfig.getPassword());
            }
        }
        // Account mode takes free text. SMS mode limits both the phone and the code fields to
        // digits.
        binding.usernameInput.setInputType(isAccountLogin ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PHONETIC
                : InputType.TYPE_CLASS_NUMBER);

        binding.passwordInput.setInputType(isAccountLogin ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);
        binding.ipSettingBtn.setText(isAccountLogin ? getString(R.string.login_with_dynamic_pwd) : getString(R.string.login_with_account));
        // The code button and phone prefix show only in SMS mode; loginMethod shows only in
        // account mode.
        binding.getCheckcode.setVisibility(isAccountLogin ? View.GONE : View.VISIBLE);
        binding.phonePrefix.setVisibility(isAccountLogin ? View.GONE : View.VISIBLE);
        binding.loginMethod.setVisibility(isAccountLogin ? View.VISIBLE : View.GONE);
        binding.usernameLabel.setText(isAccountLogin ? getString(R.string.account_name) : getString(R.string.telephone));
        binding.pwdLabel.setText(isAccountLogin ? getString(R.string.account_pwd) : getString(R.string.check_code));
        binding.usernameInput.setHint(isAccountLogin ? getString(R.string.login_hint_username) : getString(R.string.input_telephone));
        binding.passwordInput.setHint(isAccountLogin ? getString(R.string.login_hint_pwd):getString(R.string.input_checkcode));
    }

    /**
     * login button click method
     *
     * @param v
     */
    public void loginBtn(View v) {
        //login with username and password
        loginType = "";
        //hold to check username and password
        if (isInputValid()) {
            // Write-storage permission is requested on every valid press. The emitted Boolean goes
            // to the consumer from LoginActivityBooleanConsumer.
            new com.tbruyelle.rxpermissions2.RxPermissions(this).request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .subscribe(LoginActivityBooleanConsumer.create(this));
        }
    }

    /**
     * A grant leads straight to doLogin. A denial offers a dialog that leads to the app's system
     * settings.
     */
    void onPermissionChecked(Boolean isGranted) throws Exception {
        if (isGranted) {
            doLogin();
        } else {
            showPermissionSettingsDialog();
        }
    }

    /**
     * Cancel only closes the dialog. Settings opens this package's details page with request code
     * 100.
     */
    private void showPermissionSettingsDialog() {
        AlertDialog.Builder dia = new AlertDialog.Builder(this);
        dia.setTitle(getString(R.string.write_external_storage));
        dia.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dia.setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 100);
            }
        });
        dia.create().show();
    }

    /**
     * Handles request code 100 only. It reads grantResults[0], so it expects at least one result
     * in the array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doLogin();
            } else {
                showToast(getString(R.string.write_external_storage));
            }
        }
    }

    /**
     * AppUtils.validateNotEmpty returning true counts as a failure here. Because || stops early,
     * the password is checked only when the username passes.
     */
    private boolean isInputValid() {
        if (AppUtils.validateNotEmpty(binding.usernameInput, getString(R.string.login_name))
                || AppUtils.validateNotEmpty(binding.passwordInput, getString(R.string.login_password))) {
            return false;
        }
        return true;
    }

    /**
     * The previous session's user, token, cached API clients and user name are cleared first. They
     * stay cleared even if the network check below ends the call early.
     */
    private void doLogin() {
        AppState.userInfo = null;
        AppState.cryptoToken = "";
        RetrofitClient.accountApi = null;
        RetrofitClient.tokenApi = null;
        AppState.userName = null;

        if (!isNetworkAvailable()) {
            return;
        }

        // Social logins show no loading dialog here. QQ takes two requests: first the union id
        // from the access token, then loginByQq in handleUnionIdResponse.
        if (!TextUtils.isEmpty(loginType)) {
            if (loginType.equals(weixinLoginType)) {
                addDisposable(RetrofitClient.getUserApi().loginByWeixin(openId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityLoginCompleteConsumer.create(this), LoginActivityErrorConsumer.create(this)));
            } else if (loginType.equals(qqLoginType)) {
                addDisposable(RetrofitClient.getUserApi().getQqUnionId(accessToken, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityHttpResponseConsumer.create(this), LoginActivityErrorDismissConsumer.create(this)));
            } else if (loginType.equals(weiboLoginType)) {
                addDisposable(RetrofitClient.getUserApi().loginByWeibo(openId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityLoginStateConsumer.create(this), LoginActivityErrorFallbackConsumer.create(this)));
            }
        } else {
            // The loading dialog opened here is dismissed by handleLoginResponse or handleError.
            DialogUtils.showDefaultLoadingDialog(this);
            password = binding.passwordInput.getText().toString().trim();
            username = binding.usernameInput.getText().toString().trim();
            if (isAccountLogin) {
                // Account login sends the SHA-1 hex of the trimmed password. SMS login sends the
                // typed code as it is.
                addDisposable(RetrofitClient.getUserApi().login(username, Sha1Util.sha1(password))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityLoginSuccessConsumer.create(this), LoginActivityErrorLogConsumer.create(this)));
            } else {
                addDisposable(RetrofitClient.getUserApi().loginBySmsCode(username, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityLoginResponseConsumer.create(this), LoginActivityErrorReportConsumer.create(this)));
            }
        }
    }

    /**
     * Does nothing when no network is reported. Otherwise it sends the trimmed phone number and
     * shows a dialog that handleSmsCodeResponse or handleError dismisses.
     */
    private void requestSmsCode() {
        if (isNetworkAvailable()) {
            DialogUtils.showDefaultLoadingDialog(this);
            final String phone = binding.usernameInput.getText().toString().trim();
            addDisposable(RetrofitClient.getUserApi().getSmsCode(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginActivityBaseResponseConsumer.create(this), LoginActivityErrorRetryConsumer.create(this)));
        }
    }

    /**
     * The countdown starts only when the code equals AppState.defaultFlag; the server message is
     * shown either way. A null response or empty code only dismisses the dialog.
     */
    void handleSmsCodeResponse(BaseRespose respose) {
        DialogUtils.dismissLoadingDialog();
        if (respose != null && !TextUtils.isEmpty(respose.code)) {
            if (respose.code.equals(AppState.defaultFlag)) {
                showToast(respose.msg);
                startSmsCountdown();
            } else {
                showToast(respose.msg);
            }
            Log.e("LoginActivity", "get sms code = " + respose.code);
        }
    }

    /**
     * Every request error gets the same handling: the dialog is dismissed and a generic timeout
     * message is shown, whatever the cause.
     */
    @Override
    public void handleError(Throwable error) {
        DialogUtils.dismissLoadingDialog();
        showToast("连接超时，请稍候重试");
    }

    /**
     * On success, the config is filled first and then saved, and AppState and AppConstant are set
     * from it. The screen then hands off to MainTabActivity and closes.
     */
    void handleLoginResponse(LoginResponse response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null && !TextUtils.isEmpty(response.getCode())) {
            if (response.getCode().equals(AppState.defaultFlag)) {
                loginConfig.token = response.getData().getTZToken();
                loginConfig.setUsername(binding.usernameInput.getText().toString().trim());
                // In SMS mode the password field holds the code, so the saved password stays
                // unchanged.
                if (isAccountLogin) {
                    loginConfig.setPassword(binding.passwordInput.getText().toString().trim());
                }
                // Auto-login is taken from the remember box, so one box drives both stored flags.
                loginConfig.setAutoLogin(binding.rememberPwd.isChecked());
                loginConfig.setUsertype_net(AppState.appEmail);
                AppState.deviceId = loginConfig.getPassword();
                AppState.appToken = response.getData().getAccount();
                AppState.appPhone = response.getData().getTZToken();
                // Must come after the setters above, because saveLoginConfig writes whatever
                // loginConfig holds at this point.
                saveLoginConfig(loginConfig);
                // Read back from loginConfig, which holds the trimmed username set a few lines
                // earlier.
                AppState.account = loginConfig.username.trim();
                AppState.username = AppState.account; // the home-school requests' user (AppConfig.getUsername)
                AppConstant.accessToken = AppState.appPhone;
                AppConstant.userId = AppState.account;

                // Same mapping as handleUserType: parent gives "3", student gives "1", and
                // anything else, empty included, gives "2".
                if (!TextUtils.isEmpty(response.getUserType())) {
                    if (response.getUserType().equals(getString(R.string.parent))) {
                        AppState.appEmail = "3";
                    } else if (response.getUserType().equals(getString(R.string.student))) {
                        AppState.appEmail = "1";
                    } else {
                        AppState.appEmail = "2";
                    }
                } else {
                    AppState.appEmail = "2";
                }
                // Copied only after the mapping above, so AppConstant gets this login's type.
                AppConstant.userType = AppState.appEmail;
                com.sylevo.mobile.jxhd.util.AppConfig.session = null; // and no class list kept from the account before
                // Reports the sign-in to the analytics SDK under the trimmed username.
                MobclickAgent.onProfileSignIn(binding.usernameInput.getText().toString().trim());

                // finish removes the login screen, so Back from the main tabs does not return
                // here.
                Intent mIntent = new Intent(LoginActivity.this, MainTabActivity.class);
                startActivity(mIntent);
                finish();
            } else if (response.getCode().equals("002")) {
                Toast.makeText(LoginActivity.this, getString(R.string.passowrd_error),
                        Toast.LENGTH_SHORT).show();
            } else if (response.getCode().equals("003")) {
                Toast.makeText(LoginActivity.this, getString(R.string.usename_error),
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(LoginActivity.this, response.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(LoginActivity.this, getString(R.string.login_fail),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * get local login config info
     *
     * @return login info
     */
    public static LoginInfo setupSearchView() {
        // Each value falls back to a resource default or to null when missing, and isFirstStart
        // defaults to true. The result is never null.
        SharedPreferences prefs = BaseApplication.getContext().getSharedPreferences("login_set",
                MODE_PRIVATE);
        LoginInfo config = new LoginInfo();
        config.setHsHost(prefs.getString("hs_host", BaseApplication.getContext().getResources()
                .getString(R.string.hs_host)));
        config.setPortalHost(prefs.getString("portal_host", BaseApplication.getContext().getResources()
                .getString(R.string.portal_host)));
        config.setGetuiHost(prefs.getString("getui_host", BaseApplication.getContext().getResources()
                .getString(R.string.getui_host)));
        config.setUsername(prefs.getString("username", null));
        config.setPassword(prefs.getString("password", null));
        config.setUsertype(prefs.getString(AppState.userTypeKey, null));
        config.setAutoLogin(prefs.getBoolean("isAutoLogin", BaseApplication.getContext().getResources()
                .getBoolean(R.bool.is_autologin)));
        config.setRemember(prefs.getBoolean("isRemember", BaseApplication.getContext().getResources()
                .getBoolean(R.bool.is_remember)));
        config.setFirstStart(prefs.getBoolean("isFirstStart", true));
        config.setToken(prefs.getString("logintoken", null));
        config.setKey(prefs.getString("loginkey", null));
        return config;
    }

    /**
     * Each key is written through its own editor and apply. With remember off, a null password is
     * written, which removes the key, so setupSearchView then returns null for it. getui_host is
     * not written here.
     */
    private void saveLoginConfig(LoginInfo config) {
        loginPrefs.edit().putString("hs_host", config.getHsHost()).apply();
        loginPrefs.edit().putString("portal_host", config.getPortalHost()).apply();
        loginPrefs.edit().putString("username", config.getUsername()).apply();
        loginPrefs.edit().putString("password", config.isRemember() ? config.getPassword() : null).apply();
        loginPrefs.edit().putString(AppState.userTypeKey, config.getUsertype()).apply();
        loginPrefs.edit().putBoolean("isAutoLogin", config.isAutoLogin()).apply();
        loginPrefs.edit().putBoolean("isRemember", config.isRemember()).apply();
        loginPrefs.edit().putBoolean("isFirstStart", config.isFirstStart()).apply();
        loginPrefs.edit().putString("logintoken", config.getToken()).apply();
        loginPrefs.edit().putString("loginkey", config.getKey()).apply();
    }

    /**
     * On each layout pass, the keyboard height is the root height minus the visible frame's
     * bottom. For example, a root of 1920 with a frame bottom of 1100 gives 820, which is over 200
     * and counts as a keyboard. An anchor with top 1200 and height 120 ends at 1320, so the view
     * scrolls by 220 to bring the button just above the keyboard.
     */
    public void adjustScrollOnKeyboard(final View scrollView, final View anchorView) {
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        scrollView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = scrollView.getRootView().getHeight();

                        // r.bottom表述为键盘顶部到屏幕顶部的距离
                        int keypadHeight = screenHeight - r.bottom;
                        // 如果键盘的高度超过200像素，则表示键盘弹出
                        if (keypadHeight > 200) {
                            // Scrolls only on the first pass after the keyboard appears. Once it
                            // hides, the view goes back to the top and the flag resets.
                            if (!isKeyboardShown) {
                                isKeyboardShown = true;
                                int[] location = new int[2];
                                anchorView.getLocationInWindow(location);
                                int bottom = location[1] + anchorView.getHeight();
                                int scrollHeight = bottom - r.bottom;
                                scrollView.scrollTo(0, scrollHeight);
                            }
                        } else {
                            isKeyboardShown = false;
                            scrollView.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * loginType must be set before OAuth starts, because doLogin reads it after the platform info
     * arrives.
     */
    public void loginWeixin(View v) {
        loginType = weixinLoginType;
        startOauth(SHARE_MEDIA.WEIXIN);
    }

    public void loginQQ(View v) {
        loginType = qqLoginType;
        startOauth(SHARE_MEDIA.QQ);
    }

    public void loginWeibo(View v) {
        loginType = weiboLoginType;
        startOauth(SHARE_MEDIA.SINA);
    }

    /**
     * The result reaches oauthListener only if onActivityResult forwards to UMShareAPI.
     */
    private void startOauth(SHARE_MEDIA platform) {
        UMShareAPI.get(this).doOauthVerify(this, platform, oauthListener);
    }

    /**
     * 授权的回调
     */
    UMAuthListener oauthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The last argument passes true to showLoadingDialog while authorization runs; each
            // callback below dismisses the dialog.
            DialogUtils.showLoadingDialog(LoginActivity.this, getString(R.string.auth), true);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            DialogUtils.dismissLoadingDialog();
            showToast("授权成功了");
            // QQ also keeps its access token, which the union-id request needs.
            if (platform == SHARE_MEDIA.QQ) {
                accessToken = data.get("access_token");
            }
            // WeChat uses the unionid from authorization; QQ and Weibo use uid.
            if (platform == SHARE_MEDIA.WEIXIN) {
                openId = data.get("unionid");
            } else {
                openId = data.get("uid");
            }
            // Second step: fetching the platform profile, whose listener starts the login.
            UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this,
                    platform, userInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            DialogUtils.dismissLoadingDialog();
            showToast("授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            DialogUtils.dismissLoadingDialog();
            showToast("授权取消了");
        }
    };

    UMAuthListener userInfoListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            StringBuilder sb = new StringBuilder();
            Set<String> keys = data.keySet();
            // only the keys are logged, the values may hold tokens
            for (String key : keys) {
                sb.append(key).append("\n");
            }
            // WeChat keeps the unionid from authorization. Other platforms take uid again from the
            // profile data.
            if (platform != SHARE_MEDIA.WEIXIN) {
                openId = data.get("uid");
            }
            Log.e("LoginActivity", "userinfo = " + sb.toString());
            // doLogin picks the social branch from the loginType set by the button that started
            // OAuth.
            doLogin();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            showToast("授权错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * Keeps the text from one character before the first "{" through the first "}", so only a flat
     * object without nested braces reaches the parser. If reading or parsing throws, the error is
     * printed and no QQ login is sent.
     */
    void handleUnionIdResponse(ResponseBody response) {
        if (response != null) {
            try {
                String responseStr = response.string();
                String jsonConfig = responseStr.substring(responseStr.indexOf("{") - 1,
                        responseStr.indexOf("}") + 1);
                GetUnionIdResponse unionIdResponse = JsonUtils.fromJson(jsonConfig,
                        GetUnionIdResponse.class);
                openId = unionIdResponse.getUnionid();
                // The QQ login result goes to the same consumer type as the SMS login.
                addDisposable(RetrofitClient.getUserApi().loginByQq(openId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoginActivityLoginResponseConsumer.create(this), AltLoginErrorConsumer.create(this)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super runs first. Forwarding to UMShareAPI is what delivers the OAuth result to the
     * listeners above.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The code button is disabled, then the values 60 down to 0 are emitted one per second on the
     * IO scheduler, about 61 seconds in all. An interrupted sleep skips that value, but the loop
     * goes on.
     */
    private void startSmsCountdown() {
        binding.getCheckcode.setClickable(false);
        Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                for (int seconds = 60; seconds >= 0; seconds--) {
                    try {
                        Thread.sleep(1000);
                        emitter.onNext(seconds);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onTick((Integer) o);
                    }

                    public void onTick(Integer s) throws Exception {
                        // Values above zero show the remaining seconds, and the final 0 makes the
                        // button clickable again with its normal label.
                        if (s > 0) {
                            String str = s + "S后可重新发送";
                            SpannableString spannableString = new SpannableString(str);
                            // The red span runs from the start to just before "后". For "59S后可重新发送"
                            // that is index 3, so "59S" is colored.
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), 0,
                                    str.indexOf("后"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.getCheckcode.setText(spannableString);
                        } else {
                            binding.getCheckcode.setClickable(true);
                            binding.getCheckcode.setText(getString(R.string.get_sure_code));
                        }
                    }
                });
    }
}
