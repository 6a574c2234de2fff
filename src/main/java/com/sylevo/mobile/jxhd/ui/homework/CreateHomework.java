/*
 * Provides the screen for composing a homework entry with a title, body text, optional attachments
 * and, for non-parent roles, a subject. onCreate hides the subject picker for parents and
 * otherwise starts a SOAP request for the subject list. The reply fills the spinner, and picking
 * an item stores subjectId. addHomework validates the input and shows a loading dialog. If
 * documents are selected it hands them to uploadFiles; if not, it calls onUploadFinished directly.
 * onUploadFinished posts the createWork request, and handleCreateResult closes the screen with
 * RESULT_OK only when the server answers "000".
 */
package com.sylevo.mobile.jxhd.ui.homework;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.KeyboardResizeHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.CreateHomeworkBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.NoticeRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.NewsListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.sylevo.mobile.jxhd.util.ListViewUtils;
import com.sylevo.mobile.jxhd.view.AttachmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateHomework extends UploadFileActivity<CreateHomeworkBinding> {

    /**
     * Parsed subject reply. Spinner positions index its items list, so it must stay in step with
     * subjectNames.
     */
    private NewsListResult subjectList;
    private String subjectId;//科目ID
    /**
     * Trimmed form input, captured in addHomework and read later by onUploadFinished, possibly
     * after an upload has run.
     */
    private String title;
    private String content;
    private List<String> subjectNames;
    private List<String> attachmentNames;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_homework);
        showContentView();
        KeyboardResizeHelper.assistActivity(CreateHomework.this);
        optionListView = contentBinding.appendixList;
        // Parents skip the subject request entirely. Every other role loads subjects, though
        // addHomework only requires a subject from the teacher role.
        if (AppConfig.defaultRole.equals(AppConfig.roleParent)) { //如果是家长，则不需要选择科目
            contentBinding.subjectLayout.setVisibility(View.GONE);
        } else {
            loadSubjects();
            contentBinding.subjectLayout.setVisibility(View.VISIBLE);
        }
        // Inherited upload settings are assigned before addHomework can trigger uploadFiles.
        uploadExtra = "3";
        uploadRemark = "2";
        initView();
    }

    @Override
    public void onUploadFinished() {
        // handleCreateResult dismisses this dialog whether the request succeeds or fails.
        DialogUtils.showDefaultLoadingDialog(CreateHomework.this);
        SoapEnvelope noticeEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        NoticeRequest as1 = BaseRequest.createWithUserInfo(CreateHomework.this, NoticeRequest.class);
        as1.classId = AppConfig.schoolCode;
        // With no subject chosen, which is always the case for parents because the picker is
        // hidden, the fixed lesson id "2" is sent instead.
        as1.lessonId = TextUtils.isEmpty(subjectId) ? "2" : subjectId;
        as1.title = title;
        as1.content = content;
        // The uploaded attachments' remote names travel in the userName field. With no
        // attachments, whatever remoteFileNames currently holds is sent.
        as1.userName = remoteFileNames;
        body.createWork = as1;
        noticeEnvelope.body = body;
        // The call runs on the io scheduler and delivers on the main thread so both handlers can
        // touch views. The subscription is registered through addDisposable.
        addDisposable(RetrofitClient.getApiService().postRequest(noticeEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {
                        handleCreateResult((ResponseEnvelope) response);
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        handleError((Throwable) t);
                    }
                }));
    }

    @Override
    public void refreshAdapter() {
        // Rebuilds the adapter from selectedDocs on every refresh, then sizes the list to its
        // children so every attachment row is visible.
        AttachmentAdapter adapter = new AttachmentAdapter(this, selectedDocs);
        contentBinding.appendixList.setAdapter(adapter);
        ListViewUtils.setListViewHeightBasedOnChildren(contentBinding.appendixList);
    }

    private void initView() {
        // initView runs after loadSubjects has started. The reply is delivered later through the
        // main thread, after onCreate returns, so subjectNames already exists when
        // handleSubjectsResult appends to it.
        subjectNames = new ArrayList<>();
        attachmentNames = new ArrayList<>();
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.homework_yellow_color));
        }
        baseBinding.titleTv.setText(getString(R.string.add_homework));
        contentBinding.classSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into subjectList.items, because subjectNames was
                // filled in the same order.
                subjectId = subjectList.items.get(position).id;
            }
        });
    }

    /**
     * 加载科目
     */
    private void loadSubjects() {
        SoapEnvelope lessonEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        ReplyDeleteRequest  as2 = BaseRequest.createWithUserInfo(CreateHomework.this, ReplyDeleteRequest.class);
        // The type is always sent as the teacher role, whichever role is logged in.
        as2.type = AppConfig.roleTeacher;
        as2.classId = AppConfig.schoolCode;
        body.lessonList = as2;
        lessonEnvelope.body = body;

        addDisposable(RetrofitClient.getApiService().postRequest(lessonEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {
                        handleSubjectsResult((ResponseEnvelope) response);
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        handleError((Throwable) t);
                    }
                }));
    }

    private void handleSubjectsResult(ResponseEnvelope response) {
        if (response != null) {
            // The reply's value decodes to a UserInfo whose name field carries the subject list as
            // a JSON string.
            UserInfo nUserInfo = JsonUtils.fromJson(response.body.lessonListResponse.lessonListReturn.value, UserInfo.class);
            if (nUserInfo != null) {
                String lesson = nUserInfo.getName();
                // The list payload may arrive bare. For example, "[...]" is wrapped as
                // "{list:[...]}" so it parses into NewsListResult. A payload that already starts
                // with "{list:" is used unchanged.
                if (!lesson.startsWith("{list:")) {
                    lesson = "{list:" + lesson + "}";
                }
                subjectList = JsonUtils.fromJson(lesson, NewsListResult.class);
                // An empty or unparsable list leaves the spinner without an adapter and subjectId
                // empty, so a teacher cannot pass validation in addHomework.
                if (subjectList != null && subjectList.items != null && subjectList.items.size() > 0) {
                    for (int i = 0; i < subjectList.items.size(); i++) {
                        subjectNames.add(i, subjectList.items.get(i).name);
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateHomework.this, R.layout.simple_dropdown_item, subjectNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    contentBinding.classSpinner.setAdapter(adapter);
                }
            }
        } else {
            // Only a null reply shows the error toast. A reply that decodes to null is ignored
            // silently.
            showToast(getString(R.string.input_param_error_create_fail));
        }
    }

    /**
     * Takes a View so it can serve as a click handler. Checks run in order: subject (teacher
     * only), title, then content, and the first failure shows a toast and stops.
     */
    public void addHomework(View v) {

        title = contentBinding.subjectEt.getText().toString().trim();
        content = contentBinding.detailsEt.getText().toString().trim();
        if (AppConfig.defaultRole.equals(AppConfig.roleTeacher) && TextUtils.isEmpty(subjectId)) {
            showToast("请选择科目");
        } else if (TextUtils.isEmpty(title)) {
            showToast("请输入主题！");
            contentBinding.classSpinner.requestFocus();
        } else if (TextUtils.isEmpty(content)) {
            showToast("请输入内容！");
            contentBinding.detailsEt.requestFocus();
        } else {
            DialogUtils.showDefaultLoadingDialog(CreateHomework.this);
            // With attachments, the files go to the "upload/" folder first. Without any, the
            // create request is posted immediately.
            if (selectedDocs!=null&&selectedDocs.size()>0){
                uploadFiles("upload/");
            }else{
                onUploadFinished();
            }
        }
    }

    private void handleCreateResult(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            // The create reply decodes to a UserInfo whose value field carries the result code.
            UserInfo loginUserInfo = JsonUtils.fromJson(response.body.createWorkResponse.createWorkReturn.value, UserInfo.class);
            // Only the code "000" counts as success. Any other code, or an undecodable reply,
            // shows the failure toast and keeps the screen open.
            if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.getValue()) && loginUserInfo.getValue().equals("000")) {
                showToast(getString(R.string.create_success));
                // Reports RESULT_OK to the activity that started this screen.
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(getString(R.string.create_failure));
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void selectAppendix(View v) {
        // Asks for READ_EXTERNAL_STORAGE at runtime, a constant from API 16, hence the TargetApi
        // annotation. The emitted Boolean chooses between the document picker and the denial
        // dialog.
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object granted) throws Exception {
                        if ((Boolean) granted) {
                            pickDocs();
                        } else {
                            showPermissionDeniedDialog();
                        }
                    }
                });
    }

}
