/*
 * Shows the cache size and connects four rows to actions: clearing the cache after a confirmation,
 * opening the authorization screen, opening the change-password screen, and logging out. onCreate
 * sets dark status-bar mode, binds the click handlers through method references, then reads the
 * cache size. The two static helpers build the confirmation dialog used for clearing the cache.
 */
package com.sylevo.mobile.school.portal.userinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.ActivityStack;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.ui.portal.mine.CacheUtils;
import com.sylevo.mobile.school.portal.ui.portal.mine.ChangePasswordActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, unlike the other setup steps.
        AppUtils.setStatusBarDarkMode(true, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setupStatusBar();
        setTitle("设置");
        showContent();
        binding.clearCacheTv.setOnClickListener(this::clearcache);
        binding.authTv.setOnClickListener(this::auth);
        binding.changePwdTv.setOnClickListener(this::changePwd);
        binding.logoutTv.setOnClickListener(this::logout);
        // If reading the cache size fails, the error is printed and the label is left unchanged.
        try {
            binding.mineClearTv.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void clearcache(View view) {

        createConfirmDialog(this, "是否清空缓存?",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                CacheUtils.clearAllCache(SettingActivity.this);
                // After clearing, the label is set to a fixed zero value rather than being
                // measured again.
                binding.mineClearTv.setText("0.00M");
            }
        }).show();

    }

    public void auth(View view) {
        openActivity(AuthActivity.class);
    }

    public void changePwd(View view) {
        openActivity(ChangePasswordActivity.class);
    }

    public void logout(View view) {
        // Finishes every activity tracked by ActivityStack before the login screen opens.
        ActivityStack.getInstance().finishAllActivity();
        openActivity(LoginActivity.class);
    }


    /**
     * Builds the dialog without showing it. The message is parsed as HTML, and the negative button
     * passes a null listener, so it only dismisses the dialog.
     */
    public static AlertDialog.Builder createConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = createDialogBuilder(context);
        dialog.setMessage(Html.fromHtml(message));
        dialog.setPositiveButton("确定", listener);
        dialog.setNegativeButton("取消", null);
        return dialog;
    }
    public static AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
