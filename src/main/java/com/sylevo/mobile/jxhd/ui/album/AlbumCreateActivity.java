/*
 * Collects an album name and an optional description, sends them as a create-album SOAP request
 * and reports the outcome with a toast. The request object is nested into a SoapBody and then a
 * SoapEnvelope before it is posted. The reply comes back to handleCreateResult on the main thread.
 * Only a reply value of "000" sets RESULT_OK and closes the screen, so the caller can reload its
 * list.
 */
package com.sylevo.mobile.jxhd.ui.album;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.StringUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.AlbumAddBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.AlbumCreateRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

/**
 * [相册-新建相册]
 */
public class AlbumCreateActivity extends BaseActivity<AlbumAddBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_add_activity);
        setupSearchView();
        showContent();
    }

    private void setupSearchView() {
        // In test mode the title bar's right text view gets the purple album background.
        if (AppConfig.isTestMode)
            baseBinding.titlebarRightTv.setBackgroundColor(getResources().getColor(R.color.album_purple_color));

        setTitle(getResources().getString(R.string.create_album_title));
    }

    public void addAlbum(View view) {
        String albumName = getString(R.string.add_album_name);
        // When this check returns true, the method returns before the loading dialog is shown or
        // any request is built.
        if (StringUtils.validateNotEmpty(binding.albumNameEt, albumName)) {
            return;
        }

        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope se = new SoapEnvelope();
        SoapBody sb = new SoapBody();
        AlbumCreateRequest albumCreateRequest = new AlbumCreateRequest();
        albumCreateRequest.token = "";
        albumCreateRequest.userId = AppConfig.getUsername(this);
        albumCreateRequest.classId = AppConfig.schoolCode;
        albumCreateRequest.albumName = binding.albumNameEt.getText().toString();
        // The description is optional; when the field is empty, albumDesc keeps its default value.
        if (!TextUtils.isEmpty(binding.albumDescEt.getText())) {
            albumCreateRequest.albumDesc = binding.albumDescEt.getText().toString();
        }
        sb.createAlbum = albumCreateRequest;
        se.body = sb;
        // The post runs on the io scheduler and its result is delivered on the main thread, so
        // handleCreateResult can touch views. addDisposable hands the subscription to the base
        // activity.
        addDisposable(RetrofitClient.getApiService()
                .postRequest(se)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleCreateResult(result),
                        AlbumCreateErrorConsumer.create(this)));


    }

    /**
     * Package-private, so other classes in this package can call it as well as the subscribe
     * lambda.
     */
    void handleCreateResult(ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        if (result != null) {
            // The envelope carries a JSON string, which is parsed into UserInfo; its value field
            // holds the status code.
            UserInfo info = JsonUtils.fromJson(result.body.createAlbumResponse.createAlbumReturn.value, UserInfo.class);
            if (info != null && info.getValue().equals("000")) {
                setResult(RESULT_OK);
                finish();
                // finish() does not end this method, so the success toast is still shown as the
                // screen closes.
                showToast(getString(R.string.create_success));
            } else
                showToast(getString(R.string.create_failure));
        } else
            showToast(getString(R.string.input_param_error_create_fail));
    }
}
