/*
 * Wraps a subclass's data-bound layout in a shared template with a toolbar and a loading
 * animation, and uploads the attachments the user picks. A subclass calls setContentView with its
 * layout, then showContentView once its data is ready. Picked files reach selectedDocs and
 * selectedPhotos through onActivityResult. uploadFiles gives each file a generated remote name and
 * sends the files over FTP on a background thread; on completion, uploadAppendix posts a SOAP
 * request that pairs the original names with the remote ones. A "000" reply, or having nothing to
 * upload, ends in the subclass's onUploadFinished.
 */
package com.sylevo.mobile.jxhd.ftp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseWithOutXMLActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.ActivityBaseBinding;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.sylevo.mobile.commonlibrary.R;
import com.sylevo.mobile.jxhd.ftp2.FtpUploader;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.FileUploadRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.view.AttachmentAdapter;
import com.sylevo.mobile.jxhd.view.VoteOptionListView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 上传文件的Activity: 使用databinding,使用公用的xml模板
 */
public abstract class UploadFileActivity<SV extends ViewDataBinding> extends BaseWithOutXMLActivity {

    //附件和graid选择图片
    protected ArrayList<String> selectedDocs = new ArrayList<>();
    /**
     * Paths returned by the photo picker; the list is replaced, not appended to, each time a photo
     * result arrives.
     */
    protected ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Comma-joined local file names, each followed by a comma, built by uploadFiles and sent by
     * uploadAppendix.
     */
    protected String selectedFileNames;
    /**
     * Comma-joined generated FTP names, in the same order as selectedFileNames, so the two lists
     * line up entry by entry.
     */
    protected String remoteFileNames;
    /**
     * Copied into the request's uploadType and affixType fields; subclasses must set both before
     * the upload completes.
     */
    protected    String uploadExtra;
    protected   String uploadRemark;
    /**
     * Must be assigned by the subclass before refreshAdapter runs, because refreshAdapter calls
     * setAdapter on it without a null check.
     */
    protected VoteOptionListView optionListView;
    /**
     * Upper limit passed to the document picker by pickDocs.
     */
    protected int maxSelectCount = 9;

    protected ActivityBaseBinding baseBinding;
    protected SV contentBinding ;
    /**
     * 获取数据,填充数据的时候显示此进度条
     */
    protected LinearLayout progressBarLayout;
    /**
     * Taken from the img_progress drawable, so that drawable must be an animation-list or the cast
     * in setContentView fails.
     */
    private AnimationDrawable progressAnimation;


    /**
     * Inflates the shared activity_base template, puts the subclass layout inside its container at
     * full size, and makes the template the window content. It then starts the progress animation
     * and hides the content until showContentView is called.
     */
    @Override
    public void setContentView(int layoutId) {
        baseBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_base,null,false);
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(),layoutId,null,false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentBinding.getRoot().setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = (RelativeLayout) baseBinding.getRoot().findViewById(R.id.container);
        relativeLayout.addView(contentBinding.getRoot());

        getWindow().setContentView(baseBinding.getRoot());
        // updateChecked comes from the base activity; the status bar style is applied only while
        // it is false.
        if (!updateChecked){
            applyStatusBarStyle();
        }
        // These lookups work only after the window content is set, because findView searches the
        // inflated template.
        progressBarLayout = (LinearLayout) findView(R.id.ll_progress_bar);
        ImageView imageView = (ImageView) findView(R.id.img_progress);
        progressAnimation = (AnimationDrawable) imageView.getDrawable();
        if (!progressAnimation.isRunning()) {
            progressAnimation.start();
        }
        initToolbar();

        //请求到数据以后再显示contentview
        contentBinding.getRoot().setVisibility(View.GONE);
    }


    protected void setTitleText(String title){
        baseBinding.titleTv.setText(title);
    }

    /**
     * Hides the default action bar title so that titleTv shows the title, and sends the back arrow
     * to onBackPressed.
     */
    protected void initToolbar(){
        setSupportActionBar(baseBinding.toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {

            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);

            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_back);
        }
        baseBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * @param dir 附件上传到Ftp的某个文件夹
     */
    protected void uploadFiles(String dir) {
        // Declared outside the branch but read only inside it.
        StringBuilder ftpFileNameJoiner = new StringBuilder();
        // When neither list has entries, the else branch calls onUploadFinished at once and no FTP
        // or SOAP request is made.
        if ((selectedDocs != null && selectedDocs.size() > 0) || ((selectedPhotos != null && selectedPhotos.size() > 0))) {

            LinkedList<File> files = new LinkedList<>();
            List<String> fileNames = new ArrayList<>();
            StringBuilder fileNameJoiner = new StringBuilder();

            if (selectedDocs != null) {
                for (int i = 0; i < selectedDocs.size(); i++) {
                    File f = new File(selectedDocs.get(i));
                    files.add(f);
                    String extensionName = FileUtils.getExtension(f.getName());
                    // The remote name is the current millis, then the account, then the loop
                    // index, then the extension. For example, a time T, account "a1", index 0 and
                    // file "x.pdf" give "Ta10.pdf".
                    String s = System.currentTimeMillis() + AppState.account + i + "." + extensionName;
                    fileNames.add(s);
                    ftpFileNameJoiner.append(s + ",");
                    fileNameJoiner.append(f.getName() + ",");
                }
            }
            if (selectedPhotos != null) {
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    File f = new File(selectedPhotos.get(i));
                    files.add(f);
                    String extensionName = FileUtils.getExtension(f.getName());
                    String s = System.currentTimeMillis() + AppState.account + i + "." + extensionName;
                    fileNames.add(s);
                    ftpFileNameJoiner.append(s + ",");
                    fileNameJoiner.append(f.getName() + ",");
                }
            }

            // For example, with local files a.pdf and b.jpg, selectedFileNames becomes
            // "a.pdf,b.jpg," with a trailing comma.
            remoteFileNames = ftpFileNameJoiner.toString();
            selectedFileNames = fileNameJoiner.toString();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //上传附件
                    try {
                        // Runs off the UI thread. files and fileNames are filled in the same
                        // order, so each file is uploaded under the name at its index.
                        FtpUploader mFtpUploader = new FtpUploader(UploadFileActivity.this);
                        mFtpUploader.uploadFiles(files, fileNames, dir, new FtpUploader.UploadListener() {
                            @Override
                            public void onProgress(String currentStep, long uploadSize, File file) {
                                // Failure is detected by comparing the step text with the
                                // ftp_upload_file_fail string; other progress steps are ignored.
                                if (currentStep.equals(getResources().getString(R.string.ftp_upload_file_fail))) {
                                    DialogUtils.dismissLoadingDialog();
                                    showToast(getString(R.string.ftp_upload_file_fail));
                                }
                            }

                            @Override
                            public void onComplete() {
                                // The server record is posted only after every file has been
                                // uploaded, using the name strings built above.
                                uploadAppendix(UploadFileActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The exception is caught on the worker thread, so the dialog and toast
                        // calls are posted to the UI thread.
                        runOnUiThread(() -> {
                            DialogUtils.dismissLoadingDialog();
                            showToast(getString(R.string.ftp_upload_file_fail));
                        });
                    }

                }
            };

            new Thread(runnable).start();
        } else {
            //没附件
            onUploadFinished();
        }
    }


    /**
     * 选择其他类型文件
     */
    protected void pickDocs() {
        // Preselects the current selectedDocs; the picker's result comes back through
        // onActivityResult.
        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(maxSelectCount)
                .setSelectedFiles(selectedDocs)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickFile(this);
    }

    protected void pickPhotos(int maxCount) {
        // Opens the photo picker, limited to maxCount.
        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(maxCount)
                .setSelectedFiles(selectedDocs)
                .setActivityTheme(R.style.FilePickerTheme)
                .pickPhoto(this);
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 carries the photo paths under SELECTED_PHOTOS, and 234 carries the
        // document paths under SELECTED_DOCS. A cancelled or empty result keeps the previous list,
        // but the adapter is still refreshed.
        switch (requestCode) {
            case 233:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos = new ArrayList<>();
                    selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                }
                refreshAdapter();
                break;
            case 234:
                if (resultCode == RESULT_OK && data != null) {
                    selectedDocs = new ArrayList<>();
                    selectedDocs.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                }
                refreshAdapter();
                break;
        }

    }




    /**
     * 上传附件的请求
     */
    protected void uploadAppendix( Context context) {
        // Builds the SOAP envelope for the upload record and sends it tied to this activity's
        // lifecycle; the reply goes to onUploadResponse.
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        FileUploadRequest uploadRequest = new FileUploadRequest();
        uploadRequest.token = AppConfig.getDefaultToken(context);
        uploadRequest.userId = AppConfig.getUsername(context);
        uploadRequest.classId = AppConfig.schoolCode;
        uploadRequest.fileName = selectedFileNames;
        // userName carries the comma-joined remote names, while fileName carries the local names.
        uploadRequest.userName = remoteFileNames;
        uploadRequest.uploadType = uploadExtra;
        uploadRequest.fileSize = "";
        //上传类型
        uploadRequest.affixType = uploadRemark;
        uploadRequest.classType = AppConfig.defaultRole;

        body.fileUpload = uploadRequest;
        envelope.body = body;
        ApiRequests.requestWithActivity(envelope,this,response -> onUploadResponse(response));
    }

    void onUploadResponse(ResponseEnvelope responseEnvelope) {

        // The loading dialog is dismissed before the result is checked, so it closes on success
        // and on failure.
        DialogUtils.dismissLoadingDialog();
        if (responseEnvelope == null) {
            showToast(getString(R.string.upload_file_error));
            return;
        }
        // The reply's value is parsed as JSON into UserInfo, and only a value of "000" counts as
        // success.
        UserInfo userInfo = JsonUtils.fromJson(responseEnvelope.body.fileUploadResponse.fileUploadReturn.value,UserInfo.class);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
            onUploadFinished();
        } else {
            showToast(getString(R.string.upload_file_error));
        }
    }

    /**
     * A new adapter is built from selectedDocs alone on every call.
     */
    public void refreshAdapter() {
        AttachmentAdapter adapter = new AttachmentAdapter(this, selectedDocs);
        optionListView.setAdapter(adapter);
    }

    /**
     * Called after a successful upload record, or straight away when there are no attachments.
     */
    public abstract void onUploadFinished();

    /**
     * Handles request errors: dismisses the loading dialog and shows the add_fail toast.
     */
    @Override
    public void handleError(Throwable t) {
        DialogUtils.dismissLoadingDialog();
        showToast(getString(R.string.add_fail));
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 rechecks READ_EXTERNAL_STORAGE on API 23 and above and opens the
        // document picker if it is granted. Below API 23 nothing happens.
        switch (requestCode) {
            case 100: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasStoragePermission = android.support.v4.content.ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        showPermissionDeniedDialog();
                    } else {
                        pickDocs();
                    }
                }
                break;
            }
        }
    }

    /**
     * Builds a dialog whose cancel button only closes it and whose other button opens this app's
     * system settings page.
     */
    protected void showPermissionDeniedDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.storage_read_permission));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(getString(R.string.to_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    /**
     * 显示实际内容
     */
    protected void showContentView() {
        // Each step is guarded, so a second call changes nothing.
        if (progressBarLayout.getVisibility() != View.GONE) {
            progressBarLayout.setVisibility(View.GONE);
        }
        if (progressAnimation.isRunning()) {
            progressAnimation.stop();
        }
        if (contentBinding.getRoot().getVisibility() != View.VISIBLE) {
            contentBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through RxPermissions; onPermissionResult receives the
     * result.
     */
    public void selectAppendix(View view) {
        new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(granted -> onPermissionResult(granted));

    }

    /**
     * If permission is granted, the document picker opens; otherwise the settings dialog is shown.
     */
    void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 允许
            pickDocs();
        } else {
            // 拒绝
            showPermissionDeniedDialog();
        }
    }

}
