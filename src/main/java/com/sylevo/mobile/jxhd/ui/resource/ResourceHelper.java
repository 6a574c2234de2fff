/*
 * Opens a downloaded copy of a file if one exists and otherwise downloads it once storage
 * permission is granted. It also uploads local files over FTP and then registers them with the
 * server through a SOAP fileUpload request. Fields pass data between the steps of each flow:
 * openOrDownloadFile sets downloadUrl for onDownloadPermission, and uploadFiles builds
 * uploadedNames, originalNames and fileSizes for sendShareRequest. shareFlag is set by the share
 * dialog in uploadWithShareOption before the upload starts. sendShareRequest runs only from the
 * FTP listener's onComplete, and onShareResult closes the loading dialog that uploadFiles opened.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.util.ToastUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.ftp2.FtpUploader;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.model.request.FileUploadRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ResourceHelper {
    private Activity activity;
    /**
     * Fragment passed to ApiRequests.requestWithLifecycle, which receives the fileUpload request
     * that follows a finished FTP upload.
     */
    private ResourceFragment requestClient;
    /**
     * Written by openOrDownloadFile before the permission request and read later in
     * onDownloadPermission's worker thread, so a second call made before that thread starts
     * replaces the URL used for the first file.
     */
    private String downloadUrl;
    private String filePath;
    private DownloadManager downloadManager;
    /**
     * Lists with one entry per path in localPaths, each entry followed by a comma and kept in the
     * same order, built by uploadFiles and sent by sendShareRequest.
     */
    private String uploadedNames, originalNames, fileSizes;
    /**
     * Sent as isShare and set to "0" or "1" only by the share dialog; uploads that skip the dialog
     * send whatever value is already stored, which is "0" until a dialog answer changes it.
     */
    private String shareFlag = "0";


    public ResourceHelper(Activity activity, ResourceFragment client) {
        this.activity = activity;
        requestClient = client;
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    protected void openOrDownloadFile(final String fileName, String online, String category) {
        // The local copy is looked up by its name directly under the public jxhdDownloadDir
        // directory, and FileUtils.download is given the same directory and name.
        filePath = Environment.getExternalStoragePublicDirectory(AppState.jxhdDownloadDir).getPath() + "/" + fileName;
        //如果手机内有文件,则打开已有文件
        if (FileUtils.fileExists(filePath)) {
            FileOpener.openFile(activity, filePath, fileName);

        } else {
            // The remote address is serverUrl followed by category, a slash and online; for
            // category "doc" and online "a.pdf" it ends in "doc/a.pdf".
            downloadUrl = AppConfig.serverUrl + category + "/" + online;
            //如果手机内没有文件,则下载
            new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe((Boolean aBoolean) -> onDownloadPermission(fileName, aBoolean));

        }

    }

    void onDownloadPermission(final String fileName, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // The download is started on a new thread so that the call to FileUtils.download does
            // not run on the thread that delivers the permission result.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtils.download(downloadManager, downloadUrl, AppState.jxhdDownloadDir, fileName);
                }
            }).start();
        } else {
            // When permission is refused, no download is started and the user is offered a path to
            // the app settings instead.
            showPermissionDialog();
        }
    }

    //显示权限弹出框
    private void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.write_external_storage));
        builder.setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //动态申请取消
            }
        });
        builder.setPositiveButton(activity.getString(R.string.to_setting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens this app's details page in system settings so the user can grant the
                // storage permission by hand; request code 100 goes back to the activity, and this
                // class does not handle the result.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                activity.startActivityForResult(intent, 100);
            }
        });
        builder.create().show();
    }

    /**
     * Asks the share question only for appKey "2" with the teacher role; both buttons store
     * shareFlag before uploading, so the upload request carries the answer. Closing the dialog
     * without pressing a button starts no upload.
     */
    protected void uploadWithShareOption(final String folderId, final List<String> localPaths, final String mainId, final String subjectId) {
        //让老师选择是否共享到其他班
        if (AppConfig.appKey.equals("2") && AppConfig.defaultRole.equals(AppConfig.roleTeacher)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getResources().getString(R.string.prompt))
                    .setMessage(activity.getResources().getString(R.string.share_to_other_class))
                    .setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            shareFlag = "0";
                            uploadFiles(folderId, localPaths, mainId, subjectId);
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    shareFlag = "1";
                    uploadFiles(folderId, localPaths, mainId, subjectId);
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // Other apps and roles upload without asking and keep the current shareFlag.
            uploadFiles(folderId, localPaths, mainId, subjectId);
        }
    }

    /**
     * Builds the remote names and the three comma-joined lists on the calling thread, then runs
     * the FTP upload on a worker thread; the lists are stored in fields because sendShareRequest
     * reads them after the upload finishes.
     */
    protected void uploadFiles(final String folderId, final List<String> localPaths, final String mainId, final String subjectId) {
        // This dialog is dismissed only by an upload failure in onProgress, an upload exception, or in onShareResult.
        DialogUtils.showDefaultLoadingDialog(activity);
        final LinkedList<File> files = new LinkedList<>();
        final List<String> remoteNames = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();
        for (int i = 0; i < localPaths.size(); i++) {
            File file = new File(localPaths.get(i));
            files.add(file);
            String sGe = FileOpener.getFileExtension(file.getName());
            // Remote name is the current time in milliseconds, the account, the list index, a dot
            // and sGe; with time 123, account "t01" and index 1 it is "123t011." followed by sGe.
            // The index keeps names apart when several files get the same millisecond.
            String remoteName = (System.currentTimeMillis() + "") + AppState.account + i + "." + sGe;//附件名
            remoteNames.add(remoteName);
            // Every entry ends with a comma, so "x.doc" and "y.png" give originalNames
            // "x.doc,y.png," with a trailing comma.
            sb.append(remoteName + ",");
            sb2.append(file.getName() + ",");
            sb3.append(FileUtils.formatFileSize(localPaths.get(i), 2) + ",");//附件大小
        }
        uploadedNames = sb.toString();
        originalNames = sb2.toString();
        fileSizes = sb3.toString();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new FtpUploader(activity).uploadFiles(files, remoteNames, folderId,
                            new FtpUploader.UploadListener() {
                                @Override
                                public void onProgress(String current, long count, File currentFile) {
                                    // The listener reports failure only as the failure text in
                                    // current, so a match on that string is the only progress case
                                    // that closes the dialog; other progress values are ignored.
                                    if (current.equals(activity.getString(R.string.ftp_upload_file_fail))) {
                                        DialogUtils.dismissLoadingDialog();
                                        ToastUtils.showToast(activity.getString(R.string.ftp_upload_file_fail));
                                    }

                                }

                                @Override
                                public void onComplete() {
                                    Log.e("ResourceHelper", "resource onUploadFinish finish");
                                    // The share request reads the fields filled in above, so it
                                    // must follow the upload; it is sent only from this callback.
                                    sendShareRequest(mainId, subjectId);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    // The dialog and toast are posted to the UI thread because this catch block
                    // runs on the worker thread.
                    activity.runOnUiThread(() -> {
                        DialogUtils.dismissLoadingDialog();
                        ToastUtils.showToast(activity.getString(R.string.ftp_upload_file_fail));
                    });
                }
            }
        }).start();
    }

    /**
     * Copies the stored lists into a FileUploadRequest with uploadType "2", wraps it in a
     * SoapEnvelope body and sends it.
     */
    private void sendShareRequest(String mainId, String subjectId) {
        FileUploadRequest request = new FileUploadRequest();
        request.token = AppConfig.getDefaultToken(activity);
        request.userId = AppConfig.getUsername(activity);
        request.fileName = originalNames;
        // userName carries the generated remote names, and fileName carries the original local
        // names.
        request.userName = uploadedNames;
        request.classId = AppConfig.schoolCode;
        request.uploadType = "2";
        request.fileSize = fileSizes;
        request.affixType = "";
        request.classType = AppConfig.defaultRole;
        // The request's folderId is mainId, not the folderId that the FTP upload used.
        request.folderId = mainId;
        request.courseId = subjectId;
        request.isShare = shareFlag;
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        soapBody.fileUpload = request;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithLifecycle(soapEnvelope, requestClient, new ResultHandler() {
            @Override
            public void onResult(ResponseEnvelope result) {
                onShareResult(result);
            }
        });
    }

    /**
     * Closes the loading dialog first on every path, then shows success only when the parsed
     * reply's value equals "000"; a null envelope, a null parse result or any other value shows
     * the failure toast.
     */
    void onShareResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.fileUploadResponse.fileUploadReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                ToastUtils.showToast(activity.getString(R.string.upload_success));
                // On success, currentUserId is posted on the RxBusHelper bus to whichever
                // listeners are subscribed to it.
                RxBusHelper.post(AppConfig.currentUserId);

            } else {
                ToastUtils.showToast(activity.getString(R.string.upload_fail));

            }
        } else {
            ToastUtils.showToast(activity.getString(R.string.upload_fail));

        }
    }

}
