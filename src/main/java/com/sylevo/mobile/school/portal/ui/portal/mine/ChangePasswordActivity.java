/*
 * Changes the signed-in user's password. The title-bar confirm button starts unclickable and
 * becomes usable after the first edit of the old-password field; rightClick then runs
 * validateInput and calls changePwd only when it passes. changePwd shows a loading dialog and
 * sends AppState.appPhone, AppState.appToken and both passwords on an io thread. The reply comes
 * back on the main thread through ChangePasswordResponseConsumer to onChangePwdResponse, and
 * errors go to ChangePasswordErrorConsumer. A successful change updates the cached
 * AppState.deviceId that later validations compare against.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.ChangePasswordActivityBinding;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordActivityBinding> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password_activity);
		setupStatusBar();
		setTitle(getString(R.string.modified_password));
		baseBinding.titlebarRightTv.setText(getString(R.string.confirm));

		// Stays unclickable until the old-password watcher below fires; nothing in this class
		// turns it off again, even if the field is later emptied.
		baseBinding.titlebarRightTv.setClickable(false);
		showContent();
		binding.oldPasswordEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any change, a deletion included, enables the button; whether the contents are
				// acceptable is decided only in validateInput.
				baseBinding.titlebarRightTv.setTextColor(getResources().getColor(R.color.white));
				baseBinding.titlebarRightTv.setClickable(true);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}


	@Override
	public void rightClick() {
		super.rightClick();
		if (validateInput()) changePwd();
	}

	//输入框判断
	private boolean validateInput() {
		// Checks run in this order and only the first failure is toasted. The old password must
		// equal the cached AppState.deviceId, and the new password must equal the confirm
		// field. An empty confirm field can only match an empty new password, which the second
		// check already rejects.
		if (TextUtils.isEmpty(binding.oldPasswordEditText.getText().toString())) {
			showToast(getResources().getString(R.string.input_old_pwd));
		} else if (TextUtils.isEmpty(binding.newPasswordEditText.getText().toString())) {
			showToast(getResources().getString(R.string.input_new_pwd));
		} else if (!binding.oldPasswordEditText.getText().toString().equals(com.sylevo.mobile.commonlibrary.app.AppState.deviceId)) {
			showToast(getResources().getString(R.string.old_pwd_error));
		} else if (!binding.newPasswordEditText.getText().toString().equals(binding.confirmPasswordEditText.getText().toString())) {
			showToast(getResources().getString(R.string.new_pwd_error));
		} else {
			return true;
		}
		return false;
	}

	private void changePwd() {
		DialogUtils.showDefaultLoadingDialog(this);
		// The subscription goes to addDisposable so the base activity holds it.
		addDisposable(ApiClient.getService4()
				.updateUserPassword(com.sylevo.mobile.commonlibrary.app.AppState.appPhone, com.sylevo.mobile.commonlibrary.app.AppState.appToken, binding.oldPasswordEditText.getText().toString(), binding.newPasswordEditText.getText().toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(ChangePasswordResponseConsumer.create(this), ChangePasswordErrorConsumer.create(this))
		);
	}

	/**
	 * 修改密码回调
	 */
	void onChangePwdResponse(DealResponse response) throws Exception {
		DialogUtils.dismissLoadingDialog();
		// Success requires a non-null response whose code equals AppState.defaultFlag; anything
		// else is shown as a failure.
		if (null != response && response.code.equals(com.sylevo.mobile.commonlibrary.app.AppState.defaultFlag)) {
			// Caching the new password here is what lets the next validateInput accept it as the
			// old one.
			com.sylevo.mobile.commonlibrary.app.AppState.deviceId = binding.newPasswordEditText.getText().toString();
			Toast.makeText(this, getString(R.string.change_pwd_success), Toast.LENGTH_SHORT).show();
			finish();
		} else {
			// On failure the screen stays open with the typed values, so the user can retry
			// without entering them again.
			Toast.makeText(this, getString(R.string.change_pwd_fail), Toast.LENGTH_SHORT).show();
		}
	}
}
