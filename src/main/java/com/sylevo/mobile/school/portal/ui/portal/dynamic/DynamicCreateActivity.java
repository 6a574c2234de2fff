/*
 * Screen for composing a text post with up to nine attached photos and uploading it as a multipart
 * request. onCreate picks the title from the "position" extra and builds the photo grid; tapping
 * the add cell requests camera and storage permission, and a grant opens the photo picker, whose
 * result (request code 233) replaces the selection and refreshes the grid. Refusal falls back to a
 * system permission request with code 100, handled in onRequestPermissionsResult. The send button
 * validates the text, compresses each photo and posts everything; a response whose code matches
 * AppState.defaultFlag ends the screen with RESULT_OK and the created item under "dynamic".
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.DynamicCreateResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityAddPhotoBinding;
import com.sylevo.mobile.school.portal.ui.portal.imageLoader.BigImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 创建动态
 */

public class DynamicCreateActivity extends BaseActivity<ActivityAddPhotoBinding> {

    /**
     * Shared limit used both by the picker's max count and by the full-selection check in
     * onPermissionResult.
     */
    private static int maxPhotoCount = 9;
    private ImageGridAdapter album;
    private int position;
    private ArrayList<String> selectedPhotos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_photo);
        // Extra 0 (also the default when absent) selects the class-dynamic title; any other value
        // selects the question-and-answer title.
        position = getIntent().getIntExtra("position",0);
        setTitle(position == 0 ? getString(R.string.class_dynamic) : getString(R.string.question_answer));

        setupStatusBar();
        baseBinding.titlebarRightTv.setText("发送");
        baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        showContent();
        initPhotoGrid();

    }

    @Override
    protected void rightClick() {
        // Text is trimmed before checks, so whitespace-only input counts as empty and the
        // 200-character limit applies to the trimmed text.
        String string = binding.photoEditText.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            showToast("请填写动态内容");
            return;
        } else if (string.length() > 200) {
            showToast("动态描述最长不得超过200字");
            return;
        }
        // The loading dialog stays up until handleCreateResponse dismisses it.
        DialogUtils.showDefaultLoadingDialog(DynamicCreateActivity.this);
        Map<String, RequestBody> map = new HashMap<>();
        // The classid part is filled from AppState.userName.
        map.put("classid", AppUtils.toPlainTextBody(AppState.userName));
        map.put("content", AppUtils.toPlainTextBody(string));
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                String path = selectedPhotos.get(i);
                // Compressed copy path is the original path up to its last dot, then
                // "compressed.", then AppUtils.getLastSegment(path); a path with no dot makes
                // substring throw.
                StringBuilder stringBuilder = new StringBuilder(path.substring(0, path.lastIndexOf(".")));
                stringBuilder.append("compressed.").append(AppUtils.getLastSegment(path));
                String compressedPath = ClipImageActivity.compressImage(path, stringBuilder.toString(), 30);
                // The key closes the quoted part name and appends a filename, so as a multipart
                // part name it reads name="files"; filename="icon0.png" for the first photo,
                // icon1.png for the second, and so on.
                map.put("files\"; filename=\"icon" + i + ".png", RequestBody.create(MediaType.parse("image/*"), new File(compressedPath)));
            }
        }
        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the UI and Toasts in the handlers must run.
        addDisposable(ApiClient.getService1().addLiveData(AppState.appPhone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateSuccessConsumer.create(this), CreateErrorConsumer.create(this)));
    }


    void handleCreateResponse(DynamicCreateResponse reponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        // Success requires a non-null response whose code is non-empty and equal to
        // AppState.defaultFlag; anything else shows the server message and keeps the screen open.
        if (reponse != null && !TextUtils.isEmpty(reponse.getCode()) && reponse.getCode().equals(AppState.defaultFlag)) {
            Toast.makeText(this,getString(R.string.send_success),Toast.LENGTH_SHORT).show();
            Intent i=new Intent();
            Bundle bundle=new Bundle();
            bundle.putSerializable("dynamic",reponse.getData());
            i.putExtras(bundle);
            setResult(RESULT_OK,i);
            finish();
        }else {
            Toast.makeText(this,reponse.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Because the picker was seeded with the current selection, the returned list is the whole
        // selection and replaces selectedPhotos rather than adding to it.
        if (resultCode == RESULT_OK && requestCode == 233) {
            selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            showPhotos(selectedPhotos);
        }
    }

    private void showPhotos(ArrayList<String> selectedPhotos) {
        // initPhotoGrid already creates album, so after onCreate this always takes the update
        // branch.
        if (album == null) {
            album = new ImageGridAdapter(this, selectedPhotos);
            binding.gridView.setAdapter(album);
        } else {
            album.setPhotos(selectedPhotos);
            album.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 matches the fallback request in onPermissionResult; only CAMERA is rechecked,
        // and below API 23 nothing happens.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showCameraPermissionDialog();
                } else {
                    openFilePicker();
                }
            }
        }
    }

    private void showCameraPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.camera_use_permission));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens this app's system details page so the user can grant the camera permission
                // by hand.
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                mIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(mIntent);
            }
        });
        builder.create().show();
    }

    private void initPhotoGrid() {
        // A ColorDrawable of 0 is fully transparent, which hides the grid's default press
        // highlight.
        binding.gridView.setSelector(new ColorDrawable(0));
        // Starts empty so size checks in the click listener work before any photo is picked.
        selectedPhotos = new ArrayList<>();
        binding.gridView.setOnItemClickListener(new PhotoClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click listener's position parameter hides the field. With 3 photos, a click
                // at 3 or 4 starts picking, while a click at 0 to 2 opens the viewer at that
                // photo.
                if (selectedPhotos.size() == position || position == selectedPhotos.size() + 1) {
                    final com.tbruyelle.rxpermissions2.RxPermissions permission = new com.tbruyelle.rxpermissions2.RxPermissions(DynamicCreateActivity.this);
                    // Here this is the listener, not the activity; RxPermissions emits true only
                    // when both permissions are granted.
                    permission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(CreateConfirmConsumer.create(this));
                } else {
                    BigImagePagerActivity.start(DynamicCreateActivity.this, selectedPhotos, position);
                }
            }

            void onPermissionResult(Boolean granted) throws Exception {
                if (granted) {
                    // With 9 photos already chosen, the picker is not opened; the picker's own max
                    // count enforces the same limit inside it.
                    if (selectedPhotos.size() == maxPhotoCount) {
                        Toast.makeText(DynamicCreateActivity.this, "Cannot select more than " + maxPhotoCount + " items", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        openFilePicker();
                    }
                } else {
                    // On refusal the system dialog is requested directly, and its answer arrives
                    // in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(DynamicCreateActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            100);
                }
            }
        });

        // The adapter is built over the same list object the listener checks, until
        // onActivityResult swaps in a new list.
        album = new ImageGridAdapter(this, selectedPhotos);
        binding.gridView.setAdapter(album);
    }


    /**
     * The photo grid's click listener; the permission answer comes back through
     * CreateConfirmConsumer to onPermissionResult.
     */
    abstract class PhotoClickListener implements AdapterView.OnItemClickListener {
        abstract void onPermissionResult(Boolean granted) throws Exception;
    }

    private void openFilePicker() {
        // Seeding setSelectedFiles with the current paths shows them as already chosen, so the
        // returned result holds the full set up to maxPhotoCount.
        droidninja.filepicker.FilePickerBuilder.getInstance()
                .setMaxCount(maxPhotoCount)
                .setSelectedFiles(selectedPhotos)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(DynamicCreateActivity.this);
    }
}
