/*
 * Screen for writing a share post with photo and document attachments. createShare checks that the
 * text is not empty, opens a loading dialog and hands the upload to the inherited uploadFiles. The
 * overridden onUploadFinished then sends an addShare SOAP request with the uploaded names.
 * handleCreateResult closes the dialog and finishes with RESULT_OK on success. Photos are held in
 * selectedPhotos and shown in a grid with an add tile, and documents are held in the inherited
 * selectedDocs and shown in appendixList.
 */
package com.sylevo.mobile.jxhd.ui.share;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.view.ImageGridAdapter;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityCreateShareBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ShareRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.sylevo.mobile.jxhd.view.AttachmentAdapter;

import java.util.ArrayList;

public class ShareCreateActivity extends UploadFileActivity<ActivityCreateShareBinding> {
    private ImageGridAdapter appendixAdapter;
    /**
     * Read from the "groupId" intent extra; when set, the post targets that group instead of the
     * school class.
     */
    private String groupId;
    private AttachmentAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the inherited upload code already holds this
        // value during the base class's creation.
        uploadExtra = "7";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_share);
        optionListView = contentBinding.appendixList;
        showContentView();
        setTitleText(getString(R.string.create_share_title));
        groupId = getIntent().getStringExtra("groupId");
        initView();
    }

    @Override
    public void onUploadFinished() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ShareRequest shareRequest = BaseRequest.createWithUserInfo(this, ShareRequest.class);
        if (!TextUtils.isEmpty(groupId)) {
            shareRequest.groupId = groupId;
            shareRequest.classId = "";
        } else {
            shareRequest.classId = AppConfig.schoolCode;
        }
        shareRequest.content = contentBinding.createDetailsEdit.getText().toString();
        shareRequest.fileName = TextUtils.isEmpty(selectedFileNames) ? "" : selectedFileNames;
        shareRequest.fileUserName = TextUtils.isEmpty(remoteFileNames) ? "" : remoteFileNames;
        soapBody.addShare = shareRequest;
        soapEnvelope.body = soapBody;

        ApiRequests.requestWithActivity(soapEnvelope, this, new ResultHandler() {
            @Override
            public void onResult(ResponseEnvelope result) {
                removeDisposable(result);
            }
        });
    }

    /**
     * Only passes the result on to handleCreateResult.
     */
    void removeDisposable(ResponseEnvelope result) {
        handleCreateResult(result);
    }

    public void initView() {

        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.practice_blue_color));
        }

        ListViewUtils.setListViewHeightBasedOnChildren(contentBinding.appendixList);
        // The document list adapter wraps the inherited selectedDocs list.
        imageAdapter = new AttachmentAdapter(this, selectedDocs);
        contentBinding.appendixList.setAdapter(imageAdapter);

        //初始化附件
        setupAppendixGrid();

    }

    //发表

    public void createShare(View v) {
        String content = contentBinding.createDetailsEdit.getText().toString();
        // An empty post is rejected with a toast before anything is uploaded; otherwise the
        // loading dialog stays open until handleCreateResult closes it.
        if (!TextUtils.isEmpty(content)) {
            DialogUtils.showDefaultLoadingDialog(this);
            //创建之前先将文件上传

            uploadFiles("uploadimage/");

        } else {
            showToast(getResources().getString(R.string.input_share_content));
        }

    }

    /**
     * A "000" value sets RESULT_OK and finishes the screen. Any other value shows a failure toast
     * and leaves the screen open, and a null envelope shows the parameter-error toast instead.
     */
    private void handleCreateResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.addShareResponse.addShareReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
                setResult(RESULT_OK);
                finish();
                showToast(getString(R.string.create_success));
            } else {
                showToast(getString(R.string.create_failure));
            }
        } else {
            showToast(getString(R.string.input_param_error_create_fail));
        }
    }


    @Override
    public void refreshAdapter() {
        // The base refresh runs only when documents are selected, and the photo grid is refreshed
        // only when photos are selected, so emptying a list leaves its view unchanged here.
        if (selectedDocs != null && selectedDocs.size() > 0) {
            super.refreshAdapter();
        }

        //更新photo
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            // The adapter is made again only if it is missing, and otherwise it is given the
            // current list and notified.
            if (appendixAdapter == null) {
                appendixAdapter = new ImageGridAdapter(this, selectedPhotos);
                contentBinding.noScrollGridView.setAdapter(appendixAdapter);
            } else {
                appendixAdapter.setPhotos(selectedPhotos);
                appendixAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setupAppendixGrid() {
        // 这里是阻止拖动时，背景色变换
        contentBinding.noScrollGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A new empty list replaces any earlier selection, and the grid adapter below is built on
        // this same instance.
        selectedPhotos = new ArrayList<>();

        //设置item点击的监听
        contentBinding.noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions equal to the photo count or one past it are treated as the add tile;
                // with 3 photos, positions 3 and 4 start picking, and positions 0 to 2 open the
                // pager at that photo.
                if (selectedPhotos.size() == position || position == (selectedPhotos.size() + 1)) {
                    new com.tbruyelle.rxpermissions2.RxPermissions(ShareCreateActivity.this)
                            .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe((Boolean aBoolean) -> {
                                // RxPermissions delivers true only when both camera and storage
                                // are granted; at the limit a toast is shown instead of the
                                // picker.
                                if (aBoolean) {
                                    if (selectedPhotos.size() == maxSelectCount) {
                                        Toast.makeText(ShareCreateActivity.this, "Cannot select more than " + maxSelectCount + " items", Toast.LENGTH_SHORT).show();
                                    } else {
                                        pickPhotos(maxSelectCount);
                                    }
                                } else {
                                    // If the permissions are refused, they are requested again
                                    // with request code 100 through ActivityCompat.
                                    ActivityCompat.requestPermissions(ShareCreateActivity.this,
                                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            });
                } else {
                    ImagePagerActivity.start(ShareCreateActivity.this, selectedPhotos, position, R.color.practice_blue_color, AppConfig.isTestMode);
                }
            }
        });
        appendixAdapter = new ImageGridAdapter(this, selectedPhotos);
        contentBinding.noScrollGridView.setAdapter(appendixAdapter);
    }

    //添加附件

    public void addAppendix(View v) {
        // This button opens the document picker, while the grid's add tile opens the photo picker.
        pickDocs();
    }

}
