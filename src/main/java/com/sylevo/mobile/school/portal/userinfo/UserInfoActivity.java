/*
 * Shows the signed-in user's login name, name, department, email and the app version.
 * setupSearchView uses the cached AppState.userInfo when its cName is not empty; otherwise it
 * shows a loading dialog and fetches the profile. UserInfoConsumer and UserInfoErrorConsumer then
 * call showUserInfo or handleError, and both dismiss the dialog.
 */
package com.sylevo.mobile.school.portal.userinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.api.RetrofitClient;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ActivityUserinfoBinding;

public class UserInfoActivity extends BaseActivity<ActivityUserinfoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        showContent();
        setTitle(getString(R.string.person_info));
        setupSearchView();
        showVersionName();
    }

    private void setupSearchView() {
        // A cached profile with an empty cName counts as missing and triggers a new request.
        if (AppState.userInfo != null && !TextUtils.isEmpty(AppState.userInfo.cName)) {
            showUserInfo(AppState.userInfo);
        } else {
            DialogUtils.showDefaultLoadingDialog(this);
            addDisposable(RetrofitClient.getTokenApi().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UserInfoConsumer.create(this), UserInfoErrorConsumer.create(this)));
        }
    }

    void showUserInfo(UserInfoResponse data) {
        DialogUtils.dismissLoadingDialog();
        // Stores the result in AppState.userInfo even when it is null, so the next visit fetches
        // the profile again.
        AppState.userInfo = data;
        if (data != null) {
            // Without an account the label shows only the prefix string; otherwise the account is
            // appended to it.
            binding.userLoginName.setText(TextUtils.isEmpty(AppState.account) ? getString(R.string.login_name_with_comment) : getString(R.string.login_name_with_comment) + AppState.account);
            binding.userName.setText(getString(R.string.username) + data.cName);
            binding.userdepartment.setText(getString(R.string.user_department) + data.department);

            // The phone view shows the email field, or 无 when that field is empty.
            binding.phone.setText(TextUtils.isEmpty(data.email) ? "无" : data.email);
        }
    }

    public void loginout(View view) {
        openActivity(LoginActivity.class);
    }

    @Override
    public void handleError(Throwable err) {
        DialogUtils.dismissLoadingDialog();
        err.printStackTrace();
    }

    private void showVersionName() {
        try {
            String packageName = getPackageName();
            String versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
            binding.versionInfo.setText(versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
