/*
 * onActivityCreated labels the six rows, wires their clicks and starts loadUserInfo, which
 * subscribes UserInfoConsumer and UserInfoErrorConsumer, both created with this fragment.
 * onUserInfoLoaded stores the loaded data in the shared Constant.USE_INFO, and saveEmail and
 * onUploadResult later update it in place. Changing the avatar takes three steps, linked by
 * request codes. pickImage opens the album. onActivityResult with PICK_IMAGE starts
 * ClipImageActivity. onActivityResult with CLIP_IMAGE calls uploadAvatar, whose success consumer
 * is created with this fragment. The phoneDialog field lets the dismiss methods close the dialog
 * that showPhoneDialog opened.
 */
package com.sylevo.mobile.school.portal.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.UploadImageResponse;
import com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse;
import com.sylevo.mobile.school.portal.ui.portal.mine.ChangePasswordActivity;
import com.sylevo.mobile.school.portal.ui.portal.mine.FeedBackActivity;
import com.sylevo.mobile.school.portal.ui.portal.mine.FeedbackListActivity;
import com.sylevo.mobile.school.portal.userinfo.AuthActivity;
import com.sylevo.mobile.school.portal.userinfo.SettingActivity;
import com.sylevo.mobile.school.portal.userinfo.UserInfoActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.databinding.ChangeTelephoneDialogBinding;
import com.sylevo.tzyjy.teacher.databinding.MineFragmentBinding;
import com.sylevo.tzyjy.teacher.databinding.MineInfoTabBinding;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The "me" tab: the user's avatar, name and telephone from the class space API, and the entries
 * to the "me" screens (person info, password, third-party accounts, feedback, settings). The
 * avatar is picked from the album, cropped in ClipImageActivity and uploaded; the telephone is
 * changed in a dialog.
 */
public class MineFragment extends BaseFragment<MineFragmentBinding> {

    /**
     * Request codes that onActivityResult uses to tell the album pick from the crop result.
     */
    private static final int PICK_IMAGE = 230;
    private static final int CLIP_IMAGE = 231;

    /**
     * The last dialog that showPhoneDialog built. Each call replaces it, and the dismiss methods
     * close only this one.
     */
    private AlertDialog phoneDialog;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent();
        setupTab(binding.tab3, getString(R.string.person_info), UserInfoActivity.class);
        // The telephone row gets no screen, so setupTab leaves it without a listener. Its click
        // goes to showPhoneDialog below.
        setupTab(binding.tab4, getString(R.string.telephone), null);
        setupTab(binding.tab5, getString(R.string.modified_password), ChangePasswordActivity.class);
        setupTab(binding.tab6, getString(R.string.auth), AuthActivity.class);
        setupTab(binding.tab7, getString(R.string.mine_feedback), FeedBackActivity.class);
        setupTab(binding.tab8, getString(R.string.setting), SettingActivity.class);
        binding.tab4.stepRl.setOnClickListener(v -> showPhoneDialog());
        binding.responseTv.setOnClickListener(v -> openActivity(FeedbackListActivity.class));
        binding.avartIv.setOnClickListener(v -> pickImage());
        loadUserInfo();
    }

    private void setupTab(MineInfoTabBinding tab, String name, final Class<?> screen) {
        tab.name.setText(name);
        if (screen != null) {
            // A null screen skips this step, so the row gets no click handler here.
            tab.stepRl.setOnClickListener(v -> openActivity(screen));
        }
    }

    private void loadUserInfo() {
        // Sends the account and the token that login keeps in AppState.appPhone. The call runs on
        // the io scheduler, and the result comes back on the main thread, where the views may be
        // touched.
        addDisposable(ApiClient.getService1().getUserCenterInfo(AppState.appPhone, 1, AppState.account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoConsumer.create(this), UserInfoErrorConsumer.create(this)));
    }

    void onUserInfoLoaded(UserInfoResponse response) {
        // A null response or null data leaves both the screen and Constant.USE_INFO as they were.
        if (response == null || response.getData() == null) {
            return;
        }
        UserInfoResponse.DataBean data = response.getData();
        Constant.USE_INFO = data;
        // An empty name falls back to the login account.
        binding.usernameTv.setText(TextUtils.isEmpty(data.getName()) ? AppState.account : data.getName());
        binding.tab4.content.setText(data.getTelphone());
        // userpicpath wins, and the base64 value is used only when the path is empty. With
        // neither, Glide is not called and the image view keeps what it had.
        String avatar = TextUtils.isEmpty(data.userpicpath) ? data.getUserPicBase64() : data.userpicpath;
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).error(R.mipmap.mine_avator_default_pic).into(binding.avartIv);
        }
    }

    private void showPhoneDialog() {
        ChangeTelephoneDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.change_telephone_dialog, null, false);
        dialogBinding.phoneEt.setText(binding.tab4.content.getText());
        dialogBinding.confirmTv.setOnClickListener(ItemBindingClickListener.create(this, dialogBinding));
        dialogBinding.cancelTv.setOnClickListener(ViewClickListener.create(this));
        dialogBinding.closeIv.setOnClickListener(ActionClickListener.create(this));
        // The binding is inflated with no parent because the dialog supplies its own. The dialog
        // is kept in phoneDialog so the dismiss methods can close it.
        phoneDialog = new AlertDialog.Builder(getActivity()).setView(dialogBinding.getRoot()).create();
        phoneDialog.show();
    }

    /**
     * Keeps a valid telephone number as the user's telephone (the number is held in the user's
     * email field, as UserInfoActivity shows it) and closes the dialog.
     */
    void saveEmail(ChangeTelephoneDialogBinding dialogBinding, View view) {
        // Surrounding spaces are trimmed before both checks, so input made only of spaces counts
        // as empty.
        String phone = dialogBinding.phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.input_telephone));
            return;
        }
        if (!AppUtils.isValidPhone(phone)) {
            showToast("请输入合法的手机号");
            return;
        }
        // Both stored copies change in memory only, and a null copy is skipped. Nothing here sends
        // the number anywhere.
        if (Constant.USE_INFO != null) {
            Constant.USE_INFO.setTelphone(phone);
        }
        if (AppState.userInfo != null) {
            AppState.userInfo.email = phone;
        }
        binding.tab4.content.setText(phone);
        dismissEmailDialog(view);
    }

    void dismissEmailDialog(View view) {
        // Does nothing before the first dialog exists or after it has closed. The view argument is
        // not used.
        if (phoneDialog != null && phoneDialog.isShowing()) {
            phoneDialog.dismiss();
        }
    }

    void dismissPhoneDialog(View view) {
        dismissEmailDialog(view);
    }

    private void pickImage() {
        // ACTION_PICK on the images collection. The chosen image's URI comes back in
        // onActivityResult under PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, or a result with no intent, ends the flow here without a
        // message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_IMAGE && data.getData() != null) {
            String path = imagePath(data.getData());
            if (!TextUtils.isEmpty(path)) {
                Intent clip = new Intent(getActivity(), ClipImageActivity.class);
                // The source path goes to the cropper under the key PATH. The cropped file's path
                // is read back below under the key bitmap.
                clip.putExtra("PATH", path);
                startActivityForResult(clip, CLIP_IMAGE);
            }
        } else if (requestCode == CLIP_IMAGE) {
            String clipped = data.getStringExtra("bitmap");
            if (!TextUtils.isEmpty(clipped)) {
                uploadAvatar(new File(clipped));
            }
        }
    }

    private String imagePath(Uri uri) {
        // A file URI already holds the path. Any other URI is resolved by asking the content
        // resolver for the DATA column of its row.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // A null cursor or no row returns null, which the caller treats as no image.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    private void uploadAvatar(File file) {
        // onUploadResult dismisses this dialog.
        DialogUtils.showDefaultLoadingDialog(getActivity());
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userId", RequestBody.create(MediaType.parse("text/plain"), AppUtils.nullToEmpty(AppState.account)));
        // The quotes in this key close the part name and add a filename once the key is written
        // into the part's Content-Disposition header. The result is a part named file that carries
        // the image's own filename.
        map.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        addDisposable(ApiClient.getService1().saveUserPic(AppState.appPhone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadImageConsumer.create(this), UploadErrorConsumer.create(this)));
    }

    void onUploadResult(UploadImageResponse response) {
        DialogUtils.dismissLoadingDialog();
        // Success means the server code equals AppState.defaultFlag. A null response or any other
        // code shows the failure toast.
        if (response != null && AppState.defaultFlag.equals(response.code)) {
            showToast(getString(R.string.upload_success));
            // With no display image URL the upload is still reported as successful, but the avatar
            // and USE_INFO stay as they were.
            if (!TextUtils.isEmpty(response.dispImg)) {
                if (Constant.USE_INFO != null) {
                    Constant.USE_INFO.userpicpath = response.dispImg;
                }
                Glide.with(this).load(response.dispImg).error(R.mipmap.mine_avator_default_pic).into(binding.avartIv);
            }
        } else {
            showToast(getString(R.string.upload_fail));
        }
    }
}
