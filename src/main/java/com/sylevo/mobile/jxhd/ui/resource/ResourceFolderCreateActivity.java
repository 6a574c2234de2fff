/*
 * Creates a resource folder, reusing the class-group creation layout with its people chooser
 * hidden. groupCreate validates the title, builds a FolderCreateRequest inside a SOAP envelope,
 * shows a loading dialog, and sends it; handleCreateResponse then closes the dialog and reads the
 * status. The parent folder and course come from the "folderId" and "courseId" intent extras,
 * which ResourceFragment.onAdd fills from its last selected folder. On success the activity
 * finishes with RESULT_OK and posts the current user id on RxBus, the signal ResourceFragment
 * reloads on.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ClassGroupCreateActivityBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.FolderCreateRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class ResourceFolderCreateActivity extends BaseActivity<ClassGroupCreateActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_group_create_activity);
        setTitle(getString(R.string.create_folder));

        // Only the title and description fields of the shared layout are read here.
        binding.layoutChoosePeople.rootLayout.setVisibility(View.GONE);
        showContent();
    }

    public void groupCreate(View view) {
        // The trim rejects titles made only of whitespace, but the name sent below is the
        // untrimmed text.
        if (TextUtils.isEmpty(binding.titleEt.getText().toString().trim())) {
            showToast(getString(R.string.input_folder_name));
        } else {
            SoapEnvelope envelope = new SoapEnvelope();
            SoapBody body = new SoapBody();
            FolderCreateRequest folderCreateRequest = BaseRequest.createWithUserInfo(ResourceFolderCreateActivity.this, FolderCreateRequest.class);
            folderCreateRequest.classId = AppConfig.schoolCode;
            folderCreateRequest.classType = AppConfig.defaultRole;
            folderCreateRequest.folderName = binding.titleEt.getText().toString();
            // The description is set only when non-empty; otherwise the request keeps its default
            // value.
            if (!TextUtils.isEmpty(binding.descriptionEt.getText())) {
                folderCreateRequest.folderDesc = binding.descriptionEt.getText().toString();
            }
            // getStringExtra returns null when the starter passed no such extra.
            folderCreateRequest.parentId = getIntent().getStringExtra("folderId");
            folderCreateRequest.courseId = getIntent().getStringExtra("courseId");
            body.createFolder = folderCreateRequest;
            envelope.body = body;
            DialogUtils.showDefaultLoadingDialog(this);
            ApiRequests.requestWithActivity(envelope, ResourceFolderCreateActivity.this, new ResultHandler() {
                @Override
                public void onResult(ResponseEnvelope response) {
                    handleCreateResponse(response);
                }
            });
        }
    }

    void handleCreateResponse(ResponseEnvelope response) {
        // Dismissed first so the dialog closes on every path; a null response does nothing more
        // and shows no toast.
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            // The reply value is JSON parsed as UserInfo, whose getValue carries the status code.
            String result = response.body.createFolderResponse.createFolderReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue())) {
                if (userInfo.getValue().equals("000")) {
                    showToast(getString(R.string.create_success));
                    // RESULT_OK is set before finish so the caller receives it; the bus post
                    // afterwards makes every ResourceFragment whose check matches the current user
                    // id reload.
                    setResult(RESULT_OK);
                    finish();
                    RxBusHelper.post(AppConfig.currentUserId);
                } else if (userInfo.getValue().equals("021")) {
                    showToast(getString(R.string.folder_name_has));
                } else {
                    showToast(getString(R.string.create_failure));
                }
            } else {
                showToast(getString(R.string.create_failure));
            }
        }
    }
}
