/*
 * Sends a remark on one homework item, identified by the "workId" intent extra. sendHomeworkRemark
 * rejects empty text, then posts a homeworkRemark request. handleRemarkResult finishes with
 * RESULT_OK only when the reply code is "000", which HomeWorkDetailActivity answers by reloading
 * the detail.
 */
package com.sylevo.mobile.jxhd.ui.homework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.HomeRemarkActivityBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.ResponseListener;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.IdRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class HomeRemarkActivity extends BaseActivity<HomeRemarkActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_remark_activity);
        showContent();
        // Despite its name, this only sets the title and, in test mode, the title bar colour.
        setupSearchView();
    }

    private void setupSearchView() {
        if (AppConfig.isTestMode) {
            baseBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.homework_yellow_color));
        }
        setTitle(getString(R.string.homework_remark));
    }

    public void sendHomeworkRemark(View v) {
        // The text is not trimmed, so input made only of spaces passes this check and is sent as
        // is.
        if (TextUtils.isEmpty(binding.remarkEdit.getText().toString())) {
            showToast("评价内容不可为空");
        } else {
            DialogUtils.showDefaultLoadingDialog(this);
            SoapEnvelope blockEnvelope = new SoapEnvelope();
            SoapBody body = new SoapBody();
            // The work id comes from the intent that HomeWorkDetailActivity builds. If the extra
            // is absent, the field is null.
            IdRequest as2 = BaseRequest.createWithUserId(HomeRemarkActivity.this, IdRequest.class);
            as2.workId = getIntent().getStringExtra("workId");
            as2.remark = binding.remarkEdit.getText().toString();
            body.homeworkRemark = as2;
            blockEnvelope.body = body;
            ApiRequests.requestWithActivity(blockEnvelope, HomeRemarkActivity.this, new ResponseListener() {
                @Override
                public void onResponse(ResponseEnvelope response) {
                    handleRemarkResult(response);
                }
            });
        }

    }

    /**
     * Always dismisses the loading dialog. On a null reply, an undecodable value or any code other
     * than "000", the screen stays open and no message is shown.
     */
    private void handleRemarkResult(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null) {
            UserInfo loginUserInfo = JsonUtils.fromJson(response.body.addHomeworkRemarkResponse.addHomeworkRemarkReturn.value, UserInfo.class);
            if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.getValue())) {
                if (loginUserInfo.getValue().equals("000")) {
                    showToast(getString(R.string.opera_success));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }
}
