/*
 * Collects a title, a body and optional attachments, and publishes them as a notice. addNotice
 * checks the input and opens the loading dialog. It then either uploads the selected files through
 * the base upload flow or goes straight to onUploadFinished, which builds the createnotice
 * envelope and sends it. The title and content are stored in fields between these steps because
 * the send can run later, after the upload. handleCreateResult closes the dialog on every path and
 * finishes the screen only on success.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.CreateNoticeBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.NoticeRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResponseListener;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.view.AttachmentAdapter;

/**
 * Description:发布通知. Attachments go to FTP first, then createnotice is posted; RESULT_OK tells
 * NewNoticeListActivity to reload.
 */
public class NoticeCreateActivity extends UploadFileActivity<CreateNoticeBinding> {

    /**
     * Read from the inputs in addNotice and reused by onUploadFinished, which may run only after
     * an upload completes.
     */
    private String title;
    private String content;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_notice);
        showContentView();
        // optionListView is inherited, so the base class now uses this screen's attachment list.
        optionListView = contentBinding.appendixList;
        uploadExtra = "1";
        uploadRemark = "1";
        baseBinding.titleTv.setText(getString(R.string.notice));
        contentBinding.addAppendixBtn.setOnClickListener(this::selectAppendix);
        contentBinding.sendBtn.setOnClickListener(this::addNotice);
    }

    public void addNotice(View v) {
        // Both values are trimmed first, so whitespace-only input counts as empty. An empty title
        // is reported before empty content, so only one toast shows and focus goes to the first
        // empty field.
        title = contentBinding.titleEt.getText().toString().trim();
        content = contentBinding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入主题！");
            contentBinding.titleEt.requestFocus();
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入内容！");
            contentBinding.contentEt.requestFocus();
        } else {
            DialogUtils.showDefaultLoadingDialog(NoticeCreateActivity.this);
            // With no attachments the upload is skipped and the send happens at once, under the
            // same loading dialog.
            if (selectedDocs != null && selectedDocs.size() > 0) {
                uploadFiles("upload/");
            } else {
                onUploadFinished();
            }
        }
    }

    @Override
    public void refreshAdapter() {
        // Builds a new adapter over selectedDocs on every call, then sizes the list from its rows.
        contentBinding.appendixList.setAdapter(new AttachmentAdapter(this, selectedDocs));
        ListViewUtils.setListViewHeightBasedOnChildren(contentBinding.appendixList);
    }

    @Override
    public void onUploadFinished() {
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        NoticeRequest request = BaseRequest.createWithUserInfo(NoticeCreateActivity.this, NoticeRequest.class);
        request.classId = AppConfig.schoolCode;
        request.title = title;
        request.content = content;
        request.userName = remoteFileNames;
        body.createNotice = request;
        envelope.body = body;
        ApiRequests.requestWithActivity(envelope, NoticeCreateActivity.this, new ResponseListener() {
            @Override
            public void onResponse(ResponseEnvelope response) {
                handleCreateResult(response);
            }
        });
    }

    private void handleCreateResult(ResponseEnvelope response) {
        // Dismissed first, so the dialog closes on success, on failure and on a null response
        // alike.
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.createNoticeResponse.createNoticeReturn.value, UserInfo.class);
            // Only the code "000" counts as success. A null response, a null parse or any other
            // code falls through to the failure toast and leaves the screen open with its input
            // for another try.
            if (userInfo != null && "000".equals(userInfo.getValue())) {
                showToast(getString(R.string.create_success));
                // RESULT_OK is set before finish so the calling screen receives it.
                setResult(RESULT_OK);
                finish();
                return;
            }
        }
        showToast(getString(R.string.create_failure));
    }
}
