/*
 * Collects a repair request (type 1) or an affair request (type 2), checks the form, and submits
 * it with any selected photos as a multipart upload. onCreate reads the type extra and, depending
 * on feature flags, sets up the theme dropdown and the photo grid. Theme names and ids come from
 * static arrays in Constant, or are fetched by loadThemes and cached there by onThemesLoaded. The
 * last cell of the photo grid requests camera and storage permissions and opens the file picker,
 * whose result in onActivityResult replaces selectedPhotos. commitApply maps the chosen theme
 * index to its id and posts the request, and onApplyResult or handleError closes the loading
 * dialog.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.RepairTitleListResponse;
import com.sylevo.mobile.school.portal.databinding.RepairApplyBinding;
import com.sylevo.mobile.school.portal.ui.portal.imageLoader.BigImagePagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RepairApplyActivity extends BaseActivity<RepairApplyBinding> {
    /**
     * Paths chosen in the file picker. This is null until initPhotoGrid or a picker result sets
     * it, and commitApply attaches no photos when it is null or empty.
     */
    private ArrayList<String> selectedPhotos;
    private Calendar calendar;

    // 1: repair themes, 2: affair themes
    private int type;

    /**
     * Cap passed to the picker, and checked before the picker is reopened.
     */
    private static int maxPhotos = 9;
    private ImageGridAdapter photoAdapter;
    /**
     * Stays -1 until the user picks an item. commitApply rejects -1 and otherwise uses the value
     * as an index into the id array for the current type, so it must line up with the name array
     * shown in the dropdown.
     */
    private int selectedThemeIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_apply);
        // getExtras() must not be null here, so the starting intent needs at least one extra; a
        // missing "type" key falls back to 1.
        type = getIntent().getExtras().getInt("type", 1);
        calendar = Calendar.getInstance();
        setTitle(getString(R.string.apply_title));
        showContent();
        // With the flag off, both the selection row and its divider are hidden.
        if (FeatureFlags.subjectSelectEnabled) {
            initThemeSpinner();
        } else {
            binding.subjectSelectLl.setVisibility(View.GONE);
            binding.subjectLine.setVisibility(View.GONE);
        }
        if (FeatureFlags.photoUploadEnabled) {
            initPhotoGrid();
        }
    }

    /**
     * Reuses the static arrays while they are filled, so the network fetch happens only when the
     * cache is empty. A type other than 1 or 2 leaves the dropdown without an adapter.
     */
    private void initThemeSpinner() {
        if (type == 1) {
            if (Constant.RepairThemeArray != null && Constant.RepairThemeArray.length > 0) {
                binding.spinnerWaitingPurpose.setAdapter(new ArrayAdapter<String>(this, R.layout
                        .simple_dropdown_item, Constant.RepairThemeArray));
            } else {
                loadThemes();
            }
        } else if (type == 2) {
            if (Constant.AffairThemeArray != null && Constant.AffairThemeArray.length > 0) {
                binding.spinnerWaitingPurpose
                        .setAdapter(new ArrayAdapter<String>(this, R.layout.simple_dropdown_item,
                                Constant.AffairThemeArray));
            } else {
                loadThemes();
            }
        }
        // The index is recorded only through item clicks, so without a click commitApply sees -1.
        binding.spinnerWaitingPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedThemeIndex = position;
            }
        });
    }

    /**
     * Checks run in a fixed order and each failure returns before anything is sent: required
     * fields, theme, length limits, illegal characters, then time. The loading dialog opens only
     * once every check has passed.
     */
    public void commitApply(View view) {
        // validateNotEmpty returning true means the field failed, and the submission stops.
        if (AppUtils.validateNotEmpty(binding.applyPhone, "联系电话")) {
            return;
        }
        if (AppUtils.validateNotEmpty(binding.repairPlaceTv, "报修地点")) {
            return;
        }
        if (AppUtils.validateNotEmpty(binding.applyReasonEt, "报修原因")) {
            return;
        }
        if (FeatureFlags.subjectSelectEnabled && binding.spinnerWaitingPurpose.getText().equals(getResources().getString(R.string
                .please_select)) || selectedThemeIndex == -1) {
            showToast(getResources().getString(R.string.repair_subject_not_null));
            return;
        }
        String phone = AppUtils.nullToEmpty(binding.applyPhone.getText().toString().trim());
        String mark = AppUtils.nullToEmpty(binding.applyMarkEt.getText().toString().trim());
        String reason = binding.applyReasonEt.getText().toString().trim();
        String place = binding.repairPlaceTv.getText().toString().trim();
        String time = binding.applyTime.getText().toString().trim();
        // Reason and note are capped at 200 characters; a 201-character reason is rejected with a
        // toast before any network call.
        if (!TextUtils.isEmpty(reason) && reason.length() > 200) {
            showToast(getString(R.string.repair_reason_too_long));
            return;
        }
        if (!TextUtils.isEmpty(mark) && mark.length() > 200) {
            showToast(getString(R.string.repair_note_too_long));
            return;
        }
        // Only the note, place and reason are screened; the phone is not.
        if (AppUtils.hasIllegalChar(mark) || AppUtils.hasIllegalChar(place) || AppUtils.hasIllegalChar(reason)) {
            showToast(getString(R.string.input_content_contains_emoj));
            return;
        }
        // The time is required even when applyWithBrokeTime is off, although in that branch it is
        // not sent.
        if (TextUtils.isEmpty(time)) {
            showToast(getString(R.string.select_broke_time));
            return;
        }
        String subject;
        // The position picked in the name list selects the id at the same position; any type other
        // than 1 reads the affair ids.
        if (type == 1) {
            subject = Constant.RepairThemeIdArray[selectedThemeIndex];
        } else {
            subject = Constant.AffairThemeIdArray[selectedThemeIndex];
        }
        // Map is used to multipart request
        Map<String, RequestBody> fileMap = new HashMap<>();
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                String path = selectedPhotos.get(i);
                // The compressed copy's path is the original path up to its last dot, followed by
                // "compressed." and the result of AppUtils.getLastSegment. The path must contain a
                // dot, or substring receives -1 and throws.
                StringBuilder sb = new StringBuilder(path.substring(0, path
                        .lastIndexOf(".")));
                sb.append("compressed.")
                        .append(AppUtils.getLastSegment(path));

                String compressedFilePath = ClipImageActivity.compressImage(path, sb.toString(), 30);
                fileMap.put("photos" + i + "\"; filename=\"icon" + i + ".png", RequestBody.create(okhttp3.MediaType
                        .parse("image/*"), new File(compressedFilePath)));
            }
        } else {
            fileMap.put("", RequestBody.create(null, ""));
        }
        // This dialog is closed by onApplyResult on a response or by handleError on failure.
        DialogUtils.showDefaultLoadingDialog(this);
        // The flag chooses the endpoint. Only submitRepair sends the time, and the two calls take
        // place and reason in a different order.
        if (FeatureFlags.applyWithBrokeTime) {
            addDisposable(ApiClient.getService0()
                    .submitRepair(type, subject, place, time, phone, reason, mark, fileMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onApplyResult, this::handleError));
        } else {
            addDisposable(ApiClient.getService0()
                    .submitRepairByType(type, subject, reason, place, phone, mark, fileMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onApplyResult, this::handleError));
        }
    }

    /**
     * Success requires code "000". On success it broadcasts the event string so listeners can
     * refresh, returns RESULT_OK and closes. A null response or any other code keeps the form and
     * its inputs on screen with a failure toast.
     */
    void onApplyResult(DealResponse applyResponse) {
        DialogUtils.dismissLoadingDialog();
        if (applyResponse != null && applyResponse.code.equals("000")) {
            showToast(getString(R.string.operate_success));
            RxBusHelper.post("REPAIR_APPLY_SUCCESS");
            setResult(RESULT_OK);
            finish();
            return;
        }
        showToast(getString(R.string.operate_fail));
    }

    /**
     * Sends the type as a string; the result reaches onThemesLoaded on the main thread and errors
     * go to handleError.
     */
    private void loadThemes() {
        addDisposable(ApiClient.getService0()
                .getRepairSubjects(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onThemesLoaded, this::handleError));
    }

    /**
     * Fills the name and id arrays in step, using the same pos, so a dropdown position maps to its
     * id. A null or empty list leaves the cache unset, so the next opening fetches again.
     */
    void onThemesLoaded(RepairTitleListResponse titleResponse) {
        if (titleResponse.getList() != null) {
            if (titleResponse.getList().size() > 0) {
                int size = titleResponse.getList().size();
                if (type == 1) {
                    Constant.RepairThemeArray = new String[size];
                    Constant.RepairThemeIdArray = new String[size];
                    int pos = 0;
                    for (RepairTitleListResponse.ListBean bean : titleResponse.getList()) {
                        Constant.RepairThemeArray[pos] = bean.getName();
                        Constant.RepairThemeIdArray[pos++] = String.valueOf(bean.getId());
                    }
                    binding.spinnerWaitingPurpose
                            .setAdapter(new ArrayAdapter<String>(RepairApplyActivity.this, R.layout
                                    .simple_dropdown_item, Constant.RepairThemeArray));
                } else {
                    Constant.AffairThemeArray = new String[size];
                    Constant.AffairThemeIdArray = new String[size];
                    int pos = 0;
                    for (RepairTitleListResponse.ListBean bean : titleResponse.getList()) {
                        Constant.AffairThemeArray[pos] = bean.getName();
                        Constant.AffairThemeIdArray[pos++] = String.valueOf(bean.getId());
                    }
                    binding.spinnerWaitingPurpose.setAdapter(new ArrayAdapter<>(RepairApplyActivity.this, R
                            .layout.simple_dropdown_item, Constant.AffairThemeArray));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 233 is the picker's result. The returned list replaces the old one
        // entirely, because openFilePicker seeds the picker with the current selection.
        switch (requestCode) {
            // result of the photo picker
            case 233:
                if (resultCode == RESULT_OK && intent != null) {
                    selectedPhotos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
                    showPhotos(selectedPhotos);
                }
                break;
        }
    }

    /**
     * Keeps a single adapter and swaps its data when one already exists.
     */
    private void showPhotos(ArrayList<String> selectedPhotos) {
        if (photoAdapter == null) {
            photoAdapter = new ImageGridAdapter(this, selectedPhotos);
            binding.gridview.setAdapter(photoAdapter);
        } else {
            photoAdapter.setPhotos(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 is what onPermissionResult uses when it asks again. Only CAMERA is rechecked:
        // if it is still denied, the dialog points to settings; if granted, the picker opens.
        // Below API M nothing happens.
        switch (requestCode) {
            case 100:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDialog();
                    } else {
                        openFilePicker();
                    }
                }
                break;
        }
    }

    /**
     * Cancel only dismisses the dialog. The other button opens this app's details page in system
     * settings, where permissions can be granted.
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
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }
        });

        builder.create().show();
    }

    /**
     * A transparent selector removes the grid's press highlight. An empty list is created so the
     * grid's adapter and the click listener share the same list object until a picker result
     * replaces it.
     */
    private void initPhotoGrid() {
        binding.gridview.setSelector(new ColorDrawable(0));
        selectedPhotos = new ArrayList<>();
        binding.gridview.setOnItemClickListener(new PhotoClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last photo is the add cell. With 2 photos, position 2
                // requests permissions, while positions 0 and 1 open the full-size pager at that
                // photo.
                if (selectedPhotos.size() == position || position == selectedPhotos.size() + 1) {

                    new com.tbruyelle.rxpermissions2.RxPermissions(RepairApplyActivity.this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(RepairApplyResultConsumer.create(this));
                } else {
                    BigImagePagerActivity.start(RepairApplyActivity.this, selectedPhotos, position);
                }
            }

            // When permission is granted and the selection is already at maxPhotos, a toast is
            // shown instead of opening the picker. When it is refused, the system request is made
            // with code 100, and its answer arrives in onRequestPermissionsResult.
            void onPermissionResult(Boolean granted) throws Exception {
                if (granted) {
                    if (selectedPhotos.size() == maxPhotos) {
                        Toast.makeText(RepairApplyActivity.this, "Cannot select more than " + maxPhotos + " items", Toast.LENGTH_SHORT).show();
                    } else {
                        openFilePicker();
                    }
                } else {
                    android.support.v4.app.ActivityCompat.requestPermissions(RepairApplyActivity.this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
            }
        });
        photoAdapter = new ImageGridAdapter(this, selectedPhotos);
        binding.gridview.setAdapter(photoAdapter);
    }

    /**
     * The photo grid's click listener; the permission answer comes back through
     * RepairApplyResultConsumer to onPermissionResult.
     */
    abstract class PhotoClickListener implements AdapterView.OnItemClickListener {
        abstract void onPermissionResult(Boolean granted) throws Exception;
    }

    /**
     * Passing selectedPhotos makes the picker start from the current selection, so its result is
     * the full new set, never more than maxPhotos.
     */
    private void openFilePicker() {
        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(maxPhotos).setSelectedFiles(selectedPhotos).setActivityTheme(R.style
                .FilePickerTheme).pickPhoto(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context
                .INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(binding.applyReasonEt.getWindowToken(), 0);
    }

    @Override
    public void handleError(Throwable throwable) {
        DialogUtils.dismissLoadingDialog();
        showContent();
    }

    /**
     * The picker starts at the date read from calendar in onCreate.
     */
    public void selectBrokeTime(View view) {
        com.smilexie.timedatepicker.view.a.a_2 datePickerDialog = new com.smilexie.timedatepicker.view.a.a_2(
                RepairApplyActivity.this,
                0,
                new com.smilexie.timedatepicker.view.a.a_2.a_3() {
                    @Override
                    public void a(DatePicker view, int year, int month, int dayOfMonth) {
                        // Month arrives zero-based, as Calendar.MONTH supplies it, so 1 is added;
                        // month 0 with day 5 ends the text in "-1-5".
                        String time = String.format("%d-%d-%d", year, month + 1, dayOfMonth, 1);
                        binding.applyTime.setText(time);
                    }
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), false);

        datePickerDialog.show();
    }
}
