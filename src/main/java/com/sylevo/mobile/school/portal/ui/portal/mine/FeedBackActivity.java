/*
 * Composes and sends a feedback entry with a required category and up to nine photos. Tapping flRl
 * opens FeedBackClassifyActivity under request code 1, whose result fills opinionTypeId,
 * categoryName and leixTv. Tapping an add slot in the photo grid asks for camera and storage
 * permission and then opens the file picker; its result under code 233 replaces selectedPhotos and
 * redraws the grid. The send button runs validateInput and then submitFeedback, which compresses
 * each photo, builds a multipart map and posts it with AppState.appPhone. A successful reply sets
 * RESULT_OK and finishes, which is what makes FeedbackListActivity reload.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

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
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.FeedBackActivityBinding;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.ui.portal.imageLoader.BigImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import droidninja.filepicker.FilePickerBuilder;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 投诉反馈
 */
public class FeedBackActivity extends BaseActivity<FeedBackActivityBinding> {
    /**
     * Filled from the category list's result under request code 1. opinionTypeId is sent with the
     * feedback and categoryName is shown in leixTv.
     */
    public String opinionTypeId;
    public String categoryName;
    /**
     * Cap on photos: passed to the picker as its maximum, and a grid tap refuses to open the
     * picker once selectedPhotos holds exactly this many.
     */
    private static int maxImageCount = 9;

    /**
     * Built in initImageGrid over the same list object as selectedPhotos; later picker results
     * reach it through showSelectedImages.
     */
    private ImageGridAdapter imageAdapter;
    /**
     * Starts empty in initImageGrid and is replaced as a whole by each picker result. It is also
     * handed to the picker as the already-selected files and read by the grid listener, the size
     * check and the upload.
     */
    private ArrayList<String> selectedPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarDarkMode(true, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_activity);
        setupStatusBar();
        setTitle(R.string.mine_feedback);

        initImageGrid();
        binding.flRl.setOnClickListener(this::Classfy);

        baseBinding.titlebarRightTv.setText("发送");
        baseBinding.titlebarRightTv.setVisibility(View.VISIBLE);
        hideBackButton();
        setSubText("取消");
        showContent();
    }

    @Override
    public void rightClick() {
        if (validateInput()) {
            submitFeedback();
        }
    }

    public void Classfy(View view) {
        Intent intent = new Intent(this, FeedBackClassifyActivity.class);
        // Request code 1 is the one onActivityResult matches to read the chosen category's id and
        // name.
        startActivityForResult(intent, 1);
    }

    /**
     * 简单判断输入框
     */
    private boolean validateInput() {
        // Content and category must both be non-empty. The category is judged by leixTv,
        // whose text is set only from the category list's result.
        if (TextUtils.isEmpty(binding.fkEt.getText().toString())) {
            showToast(getResources().getString(R.string.input_yj));
        } else if (TextUtils.isEmpty(binding.leixTv.getText().toString())) {
            showToast(getResources().getString(R.string.change_fl));
        } else {
            return true;
        }
        return false;
    }

    private void submitFeedback() {
        DialogUtils.showDefaultLoadingDialog(this);

        String content = binding.fkEt.getText().toString().trim();
        Map<String, RequestBody> map = new HashMap<>();
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                String path = selectedPhotos.get(i);
                // The compressed copy's path is the original up to its last dot, followed by
                // "compressed." and AppUtils.getLastSegment(path). Every path must contain a dot,
                // since lastIndexOf returning -1 makes substring throw.
                StringBuilder builder = new StringBuilder(path.substring(0, path.lastIndexOf(".")));
                builder.append("compressed.").append(AppUtils.getLastSegment(path));
                String compressImage = ClipImageActivity.compressImage(path, builder.toString(), 30);
                // The index keeps keys distinct (icon0.png, icon1.png and so on), so no photo
                // overwrites another in the HashMap. The embedded quote and filename text become
                // part of the multipart part name.
                map.put("images\"; filename=\"icon" + i + ".png", RequestBody.create(MediaType.parse("image/*"), new File(compressImage)));
            }
        }

        map.put("description", AppUtils.toPlainTextBody(content));
        // opinionTypeId comes only from the category result. validateInput checks leixTv, which is
        // set in the same step, so a passing check implies this was filled.
        map.put("opinionTypeId", AppUtils.toPlainTextBody(opinionTypeId));

        addDisposable(ApiClient.getService4()
                .addFeedBack(com.sylevo.mobile.commonlibrary.app.AppState.appPhone, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedBackDealConsumer.create(this), FeedBackErrorConsumer.create(this)));
    }

    /**
     * 投诉回调
     */
    void onSubmitResponse(DealResponse response) throws Exception {
        DialogUtils.dismissLoadingDialog();
        if (null != response && response.code.equals(com.sylevo.mobile.commonlibrary.app.AppState.defaultFlag)) {
            Toast.makeText(this, getString(R.string.send_success), Toast.LENGTH_SHORT).show();
            // RESULT_OK is what FeedbackListActivity waits for before reloading from page 1.
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.send_failure), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancel from the category list, is ignored and keeps the
        // previous category and photos.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                opinionTypeId = data.getStringExtra("id");
                categoryName = data.getStringExtra("categoryName");
                binding.leixTv.setText(categoryName);
            } else if (requestCode == 233) {
                // The list reference is replaced, and the grid listener reads the field on each
                // tap, so later taps and the upload see the new selection.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                showSelectedImages(selectedPhotos);
            }
        }
    }

    private void showSelectedImages(ArrayList<String> selectedPhotos) {
        // initImageGrid already creates the adapter, so on the usual path the existing one is
        // updated in place.
        if (imageAdapter == null) {
            imageAdapter = new ImageGridAdapter(FeedBackActivity.this, selectedPhotos);
            binding.gridView.setAdapter(imageAdapter);
        } else {
            imageAdapter.setPhotos(selectedPhotos);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // Below Android M nothing happens here, since permissions there are granted at
                // install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The decision rests on CAMERA alone: if it is now granted the picker opens
                    // straight away, otherwise the settings dialog is offered.
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        showCameraPermissionDialog();
                    } else {
                        pickImages();
                    }
                }
            }
        }

    }

    private void showCameraPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.camera_use_permission));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(getString(R.string.setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI points the system settings screen at this app's own details
                // page, where the user can grant the permission.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private final int MY_PERMISSIONS_REQUEST_CAMERA = 100;

    /**
     * The photo grid's click listener; it also takes the permission answer asked for on a tap of
     * an add slot.
     */
    abstract class GridClickListener implements AdapterView.OnItemClickListener {
        abstract void onBoolResult(Boolean granted) throws Exception;
    }

    private void initImageGrid() {
        binding.gridView.setSelector(new ColorDrawable(0));
        selectedPhotos = new ArrayList<>();
        binding.gridView.setOnItemClickListener(new GridClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions equal to the photo count or one past it are treated as add slots. With
                // 3 photos, taps on 0 to 2 open BigImagePagerActivity at that index, and taps on 3
                // or 4 ask for permissions.
                if ((selectedPhotos.size() != position) && (position != selectedPhotos.size() + 1)) {
                    BigImagePagerActivity.start(FeedBackActivity.this, selectedPhotos, position);
                } else {
                    // RxPermissions emits a single Boolean for the combined request, true only
                    // when both permissions are granted.
                    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(FeedBackActivity.this);
                    rxPermissions
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(FeedBackBoolConsumer.create(this));
                }
            }

            /**
             * The permission answer for the picker (FeedBackBoolConsumer hands it over).
             */
            @Override
            void onBoolResult(Boolean granted) {
                                if (granted) {
                                    // Exact equality with maxImageCount blocks the picker once the
                                    // cap is reached and shows a toast instead.
                                    if (selectedPhotos.size() == maxImageCount) {
                                        Toast.makeText(FeedBackActivity.this, "Cannot select more than " + maxImageCount + " items",
                                                Toast.LENGTH_SHORT).show();
                                    } else {
                                        pickImages();
                                    }
                                } else {
                                    // A denial falls back to the system permission request with
                                    // code 100, whose answer arrives in
                                    // onRequestPermissionsResult.
                                    ActivityCompat.requestPermissions(FeedBackActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                                }
                            }

        });
        imageAdapter = new ImageGridAdapter(this, selectedPhotos);
        binding.gridView.setAdapter(imageAdapter);


    }

    private void pickImages() {
        // The current selection is passed in as preselected files, with the count capped at
        // maxImageCount.
        FilePickerBuilder.getInstance().setMaxCount(maxImageCount).setSelectedFiles(selectedPhotos).setActivityTheme(R.style.FilePickerTheme).pickPhoto(FeedBackActivity.this);
    }


}
