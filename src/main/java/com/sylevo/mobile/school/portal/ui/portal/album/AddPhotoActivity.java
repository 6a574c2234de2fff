/*
 * Screen for uploading picked photos with a description to an album. A grid tap past the photos
 * asks for camera and storage permissions through RxPermissions, then opens a file picker seeded
 * with the current paths; the chosen paths come back in onActivityResult and refill the grid. The
 * "发送" (send) title button compresses each photo and builds a multipart map of files, classid and
 * name, then posts it on the io scheduler. SendResultConsumer and AddPhotoErrorConsumer route the
 * outcome to onAddAlbumResult or handleError on the main thread. On success the screen returns
 * RESULT_OK (-1), which ClassAlbumListActivity uses to reload.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityAddPhotoBinding;
import com.sylevo.mobile.school.portal.ui.portal.imageLoader.BigImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPhotoActivity extends BaseActivity<ActivityAddPhotoBinding> {
    /**
     * Upper limit passed to the picker and checked before reopening it. It is static and
     * non-final, so every instance shares one value.
     */
    private static int maxCount = 9;
    private ImageGridAdapter photoAdapter;
    /**
     * Paths of the picked photos, shared by the grid adapter, the picker's preselection and the
     * upload loop. Each successful pick replaces the whole list.
     */
    private ArrayList<String> photoPaths;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_photo);
        setTitle("图片上传");
        setupStatusBar();
        this.baseBinding.titlebarRightTv.setText("发送");
        // 0 is View.VISIBLE; it shows the send text, whose tap reaches rightClick.
        this.baseBinding.titlebarRightTv.setVisibility(0);
        showContent();
        initPhotoGrid();
    }

    @Override
    protected void rightClick() {
        String trim = ((ActivityAddPhotoBinding) this.binding).photoEditText.getText().toString().trim();
        // An empty or whitespace-only description stops here with a toast, before any loading
        // dialog or request.
        if (TextUtils.isEmpty(trim)) {
            showToast("请添加相册描述");
            return;
        }
        // The dialog stays up until onAddAlbumResult dismisses it.
        DialogUtils.showDefaultLoadingDialog(this);
        Map hashMap = new HashMap();
        String lastSegment;
        // With no photos the request still goes out, carrying only classid and name.
        if (this.photoPaths != null && this.photoPaths.size() > 0) {
            for (int i = 0; i < this.photoPaths.size(); i++) {
                lastSegment = (String) this.photoPaths.get(i);
                // Each path must contain a dot, or lastIndexOf returns -1 and substring throws.
                // For example, "/dcim/a.jpg" keeps "/dcim/a", then "compressed." and the last
                // segment are appended.
                StringBuilder stringBuilder = new StringBuilder(lastSegment.substring(0, lastSegment.lastIndexOf(".")));
                stringBuilder.append("compressed.").append(AppUtils.getLastSegment(lastSegment));
                // The returned path, not the original, is the file that gets uploaded.
                lastSegment = ClipImageActivity.compressImage(lastSegment, stringBuilder.toString(), 30);
                // The part name also carries the multipart file name of each upload
                hashMap.put("files\"; filename=\"icon" + i + ".png", RequestBody.create(MediaType.parse("image/*"), new File(lastSegment)));
            }
        }
        // classid is filled from AppState.userName, and name from the trimmed description.
        hashMap.put("classid", AppUtils.toPlainTextBody(AppState.userName));
        hashMap.put("name", AppUtils.toPlainTextBody(trim));
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // addDisposable registers the subscription with the base activity.
        addDisposable(ApiClient.getService1().addAlbum(AppState.appPhone, hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SendResultConsumer.create(this), AddPhotoErrorConsumer.create(this)));
    }

    /**
     * The dialog is dismissed first, so success and failure both close it. Only a non-null
     * response whose code equals AppState.defaultFlag counts as sent.
     */
    void onAddAlbumResult(DealResponse dealResponse) throws Exception {
        DialogUtils.dismissLoadingDialog();
        if (dealResponse == null || !dealResponse.code.equals(AppState.defaultFlag)) {
            Toast.makeText(this, getString(R.string.send_failure), 0).show();
            return;
        }
        Toast.makeText(this, getString(R.string.send_success), 0).show();
        // -1 is RESULT_OK; the album list reloads from page 1 when it sees this with its request
        // code.
        setResult(-1);
        finish();
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // Only a successful result for request code 233 is used. The SELECTED_PHOTOS list replaces
        // photoPaths wholesale, so deselected photos drop out.
        if (i2 == -1 && i == 233) {
            this.photoPaths = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            showPhotos(this.photoPaths);
        }
    }

    /**
     * Builds the adapter on first use; after that it swaps the list into the existing adapter and
     * redraws the grid.
     */
    private void showPhotos(ArrayList<String> arrayList) {
        if (this.photoAdapter == null) {
            this.photoAdapter = new ImageGridAdapter(this, arrayList);
            ((ActivityAddPhotoBinding) this.binding).gridView.setAdapter(this.photoAdapter);
            return;
        }
        this.photoAdapter.setPhotos(arrayList);
        this.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Code 100 matches the ActivityCompat request in onPermissionResult. Only CAMERA is
        // checked here: 0 is PERMISSION_GRANTED, so granted opens the picker and anything else
        // shows the settings dialog.
        if (i == 100 && Build.VERSION.SDK_INT >= 23) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                showPermissionDialog();
            } else {
                openPhotoPicker();
            }
        }
    }

    /**
     * Cancel does nothing. Setting opens this app's details page in system settings, where the
     * user can grant the permission.
     */
    private void showPermissionDialog() {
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
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + AddPhotoActivity.this.getPackageName()));
                AddPhotoActivity.this.startActivity(intent);
            }
        });
        builder.create().show();
    }

    private void initPhotoGrid() {
        ((ActivityAddPhotoBinding) this.binding).gridView.setSelector(new ColorDrawable(0));
        // Starting with an empty list keeps the size checks and the adapter valid before the first
        // pick.
        this.photoPaths = new ArrayList();
        ((ActivityAddPhotoBinding) this.binding).gridView.setOnItemClickListener(new PhotoItemClickListener());
        this.photoAdapter = new ImageGridAdapter(this, this.photoPaths);
        ((ActivityAddPhotoBinding) this.binding).gridView.setAdapter(this.photoAdapter);
    }

    private void openPhotoPicker() {
        // Caps the pick at maxCount and preselects the current paths; the choice returns through
        // onActivityResult.
        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(maxCount).setSelectedFiles(this.photoPaths).setActivityTheme(R.style.FilePickerTheme).pickPhoto(this);
    }

    // Shows a picked photo large, or asks for permissions before picking more
    class PhotoItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions below the photo count open that photo in the pager. For example, with 3
            // photos, taps at 0 to 2 open the pager, and taps at 3 or 4 start the permission
            // request.
            if (AddPhotoActivity.this.photoPaths.size() != position && position != AddPhotoActivity.this.photoPaths.size() + 1) {
                BigImagePagerActivity.start(AddPhotoActivity.this, AddPhotoActivity.this.photoPaths, position);
            } else {
                // RxPermissions emits true only when both permissions are granted.
                new com.tbruyelle.rxpermissions2.RxPermissions(AddPhotoActivity.this)
                        .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(PermissionResultConsumer.create(this));
            }
        }

        /**
         * When granted, a full list of maxCount photos gets a toast instead of the picker.
         * Otherwise permissions are requested again with code 100, and the answer arrives in
         * onRequestPermissionsResult.
         */
        void onPermissionResult(Boolean granted) throws Exception {
            if (granted) {
                if (AddPhotoActivity.this.photoPaths.size() == AddPhotoActivity.maxCount) {
                    Toast.makeText(AddPhotoActivity.this,
                            "Cannot select more than " + AddPhotoActivity.maxCount + " items", 0).show();
                } else {
                    AddPhotoActivity.this.openPhotoPicker();
                }
            } else {
                android.support.v4.app.ActivityCompat.requestPermissions(AddPhotoActivity.this,
                        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
            }
        }
    }
}
