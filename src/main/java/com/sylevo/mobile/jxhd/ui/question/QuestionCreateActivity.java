/*
 * Lets a user compose a question from a title, content, a public switch, receivers picked on
 * QuestionSelectPeopleActivity, and attachments handled by the UploadFileActivity base.
 * commmitQuestion checks the input and shows a loading dialog. It then either uploads the selected
 * documents or calls onUploadFinished at once. onUploadFinished builds an AskRequest inside a SOAP
 * envelope and sends it with a QuestionCreateCallback. handleCreateResponse reads the reply and,
 * on success, returns RESULT_OK and closes. The receiver ids and names are filled only by
 * onActivityResult.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.QuestionCreateActivityBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.model.request.AskRequest;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.HashMap;

/**
 * 创建提问
 *
 */
public class QuestionCreateActivity extends UploadFileActivity<QuestionCreateActivityBinding> {
    /** 选择的消息接受人 id */
    private  String selectedReceiverIds;
    /** 选择的消息接受人姓名 */
    private  String selectedUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.question_create_activity);
        // Points the base class's attachment list at this screen's appendix list; it reads
        // contentBinding, so it follows setContentView.
        optionListView = contentBinding.appendixList;
        this.setTitleText(getString(R.string.create_question_title));
        this.showContentView();
        this.uploadExtra = "3";
        this.uploadRemark = "3";
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.question_color));
        }
        this.setTitleText(getString(R.string.create_question_title));
    }

    public void choosePeople(View v) {
        startActivityForResult(new Intent(this, QuestionSelectPeopleActivity.class), 100);
    }

    @Override
    public void onUploadFinished() {
        // The dialog is shown again here; when the call comes through commmitQuestion, one is
        // already up.
        DialogUtils.showDefaultLoadingDialog(QuestionCreateActivity.this);
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        AskRequest createQuestionRequest = BaseRequest.createWithUserInfo(QuestionCreateActivity.this, AskRequest.class);
        createQuestionRequest.classId = AppConfig.schoolCode;
        // A public question is sent with statusActive and an empty studentId. A directed one is
        // sent with statusInactive and the ids chosen in onActivityResult.
        createQuestionRequest.askType = contentBinding.publicSwitch.isChecked() ? AppConfig.statusActive : AppConfig.statusInactive;
        createQuestionRequest.title = contentBinding.noticeTitleEdit.getText().toString();
        createQuestionRequest.content =contentBinding.contentsEdit.getText().toString();
        createQuestionRequest.studentId = contentBinding.publicSwitch.isChecked() ? "" : selectedReceiverIds;
        // selectedFileNames and remoteFileNames come from the base upload class and go out as the
        // file name and stored file name fields.
        createQuestionRequest.fileName = selectedFileNames;
        createQuestionRequest.fileUserName = remoteFileNames;
        soapBody.addAsk = createQuestionRequest;
        soapEnvelope.body = soapBody;
        ApiRequests.requestWithActivity(soapEnvelope, QuestionCreateActivity.this, QuestionCreateCallback.create(QuestionCreateActivity.this));
    }

    void handleCreateResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope soapEnvelope) {
        DialogUtils.dismissLoadingDialog();
        // A null envelope gets the parameter-error toast. Otherwise the result value is parsed as
        // a UserInfo, and only a value of "000" counts as success, which sets RESULT_OK, closes
        // the screen and shows the success toast.
        if (soapEnvelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(soapEnvelope.body.addAskResponse.addAskReturn.value, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue())
                    && userInfo.getValue().equals("000")) {
                this.setResult(RESULT_OK);
                this.finish();
                showToast(getString(R.string.create_success));
            } else {
                showToast(getString(R.string.create_failure));
            }
        } else {
            showToast(getString(R.string.input_param_error_create_fail));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Request code 100 is the one choosePeople uses; the picker returns names under
            // "userName" and ids under "result".
            if (100 == requestCode && data != null) {
                selectedUserName = data.getStringExtra("userName");
                selectedReceiverIds = data.getStringExtra("result");

                contentBinding.choosePeopleInclude.selectedPeopleLayout.setVisibility(View.VISIBLE);
                contentBinding.choosePeopleInclude.receivePeoplesText.setText(selectedUserName, TextView.BufferType.NORMAL);
                contentBinding.choosePeopleInclude.receiverSelectText.setText(R.string.already_selected);
                // Replaces the shared AppConfig.cacheMap with an empty map once a selection has
                // been taken over.
                AppConfig.cacheMap = new HashMap<>();
            }
        }
    }

    /**
     * Checks run in order: a title is required, then receivers are required unless the public
     * switch is on. With no selected documents the request is sent straight away; otherwise
     * uploadFiles runs first with the "upload/" prefix.
     */
    public void commmitQuestion(View v) {
        if (TextUtils.isEmpty(contentBinding.noticeTitleEdit.getText())) {
            showToast(getString(R.string.input_title));
        } else if (!contentBinding.publicSwitch.isChecked() && TextUtils.isEmpty(selectedReceiverIds)) {
            showToast(getString(R.string.select_message_receive_people));
        } else {
            DialogUtils.showDefaultLoadingDialog(QuestionCreateActivity.this);
            if (selectedDocs != null && selectedDocs.size() > 0) {
                uploadFiles("upload/");
            } else {
                onUploadFinished();
            }
        }
    }
}
