/*
 * Creates a group from a name, an optional description and members picked in ChoosePeopleActivity,
 * sent as an addGroup SOAP request. onCreate empties the static AppConfig selection lists that the
 * picker reads, and choosePeople starts the picker with request code 100. onActivityResult then
 * keeps the returned comma-terminated id string in peopleIds. groupCreate sends the request only
 * once the name check passes and peopleIds is non-empty. On a "000" reply the screen returns
 * RESULT_OK and closes.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.StringUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ClassGroupCreateActivityBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.GroupRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassGroupCreateActivity extends BaseActivity<ClassGroupCreateActivityBinding> {

    /**
     * Holds the comma-terminated member ids from the picker, for example "a1,a2,"; it is null
     * until a pick is confirmed and is sent as studentIds.
     */
    private String peopleIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_group_create_activity);
        binding.layoutChoosePeople.receiverNameText.setText(getString(R.string.group_member));
        // Fresh empty lists mean the picker opens with nothing ticked.
        AppConfig.accountNames = new ArrayList<>();
        AppConfig.selectedNames = new ArrayList<>();
        setTitle(getString(R.string.create_group));
    }

    public void groupCreate(View v) {

        // Stops when the name check returns true; otherwise a member pick is required before the
        // request is sent.
        if (StringUtils.validateNotEmpty(binding.titleEt, getString(R.string.input_group_name))) {
            return;
        } else if (peopleIds != null && peopleIds.length() >= 1) {
            setupSearchView();
        } else {
            showToast(getString(R.string.select_group_member));
        }
    }

    private void setupSearchView() {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope request1 = new SoapEnvelope();
        SoapBody soapBody1 = new SoapBody();
        GroupRequest addGroupRequest = BaseRequest.createWithUserInfo(this, GroupRequest.class);

        addGroupRequest.groupName = binding.titleEt.getText().toString();
        if (!TextUtils.isEmpty(binding.descriptionEt.getText())) {
            addGroupRequest.description = binding.descriptionEt.getText().toString();
        }
        addGroupRequest.studentIds = peopleIds;
        addGroupRequest.classId = AppConfig.token;
        soapBody1.addGroup = addGroupRequest;
        request1.body = soapBody1;

        // The request runs on an IO thread and the reply is handled on the main thread; any error
        // is passed on as null, which dismisses the loading dialog without a toast.
        addDisposable(RetrofitClient.getApiService().postRequest(request1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCreateGroupResult, throwable -> onCreateGroupResult(null)));

    }

    void onCreateGroupResult(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            UserInfo result = JsonUtils.fromJson(response.body.addGroupResponse.addGroupReturn.value, UserInfo.class);
            // Only a returned value of exactly "000" counts as success; any other value, or a
            // reply that fails to parse, shows the failure toast.
            if (result != null && !TextUtils.isEmpty(result.getValue()) && result.getValue().equals("000")) {
                showToast(getString(R.string.create_success));
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showToast(getString(R.string.create_failure));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK updates the members; a cancelled pick leaves the
        // previous choice in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            peopleIds = bundle.getString("peopleid");
            String peopleName = bundle.getString("peoplesname");
            binding.layoutChoosePeople.selectedPeopleLayout.setVisibility(View.VISIBLE);
            binding.layoutChoosePeople.receivePeoplesText.setText(peopleName, TextView.BufferType.NORMAL);
            binding.layoutChoosePeople.receiverSelectText.setText(R.string.already_selected);
        }
    }

    public void choosePeople(View view) {
        Intent intent = new Intent(this, ChoosePeopleActivity.class);
        intent.putExtra("addGroup","addGroup");
        startActivityForResult(intent, 100);
    }

}
