/*
 * Lists virtual classes with a join, leave or administrator label per row, and opens the
 * home-school screen for a tapped class. loadData requests the list and handleClassListResult
 * fills the adapter. Tapping a label calls requestClassAction, and handleEnterResult or
 * handleExitResult checks the reply for "000" and flips that row's detail. hasChanged and
 * clickedPosition are shared between the label listener and those handlers. A RESULT_OK from the
 * opened screen reloads the list, and leaving reports RESULT_OK once any label was tapped.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ClassListItemBinding;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.GroupRequest;
import com.sylevo.mobile.jxhd.model.result.TitleListResponse;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.ui.home.HomeSchoolInteActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

/**
 * 虚拟班级
 */

public class VirtualClassListActivity extends BaseRecyclerViewActivity<TitleListResponse.TitleItem, ClassListItemBinding> {

    /**
     * Set by any status-label tap; from then on convert skips avatar loading and the back key
     * reports RESULT_OK.
     */
    private boolean hasChanged=false;
    /**
     * Row the join or leave reply updates; each tap overwrites it, so a reply applies to the most
     * recently tapped row.
     */
    private int clickedPosition=0;
    @Override protected void onCreate(Bundle savedInstanceState) {

        setItemLayout(R.layout.class_list_item);
        super.onCreate(savedInstanceState);

        setTitle(getString(R.string.virtual_class));
    }

    @Override public void onItemClick(TitleListResponse.TitleItem item, int position) {
        TitleListResponse.TitleItem titleItem=adapter.getItem(position);
        // With app key "1", rows whose detail is typeCodeTwo, shown with the join label, cannot be
        // opened; only a toast appears.
        if(AppConfig.getAppKey(this).equals("1")&&titleItem.getDetail().equals(AppConfig.typeCodeTwo)){
        //如果是学生家长端的班级
            showToast(getString(R.string.cannot_step_in_class));
        }else{
            AppConfig.defaultRole = AppConfig.roleParent;//切进去都是家长版
            Intent intent = new Intent(this, HomeSchoolInteActivity.class);
            // autoLogin and fromModule are true for every detail except typeCodeTwo, and
            // loginRequired is true only for roleAdmin.
            AppConfig.autoLogin=titleItem.getDetail().equals(AppConfig.typeCodeTwo)?false:true;
            intent.putExtra("fromModule",titleItem.getDetail().equals(AppConfig.typeCodeTwo)?false:true);
            // The item's name field carries the class id and its id field the display name, the
            // same pairing used by convert and requestClassAction.
            intent.putExtra("classId",titleItem.getName());
            intent.putExtra("classname",titleItem.getId());
            AppConfig.loginRequired=titleItem.getDetail().equals(AppConfig.roleAdmin);
            // Request code 100 is the one onActivityResult checks before reloading.
            startActivityForResult(intent,100);
        }
    }

    @Override
    public void convert(TitleListResponse.TitleItem item, int position, ClassListItemBinding itemBinding) {
        itemBinding.className.setText(item.getId());
        String status=item.getDetail();//detail表征当前用户是否是班级的成员
        // Detail typeCodeOne shows the exit label, typeCodeTwo the join label, roleAdmin the
        // administrator label; any other value hides the label.
        if(status.equals(AppConfig.typeCodeOne)){
            setStatusLabel(itemBinding.classStatus, getString(R.string.exit), R.color.white, R.drawable.t_chooseclass_vrclass_exit_lable);
        }else if(status.equals(AppConfig.typeCodeTwo)){
            setStatusLabel(itemBinding.classStatus, getString(R.string.join), R.color.white, R.drawable.t_chooseclass_vrclass_join_lable);
        }else if(status.equals(AppConfig.roleAdmin)){
            setStatusLabel(itemBinding.classStatus, getString(R.string.administrator), R.color.orange_light, R.drawable.t_chooseclass_vrclass_manage_lable);
        }else{
            itemBinding.classStatus.setVisibility(View.GONE);
        }
        // After the first label tap, rebinds triggered by adapter.refresh leave avatars as they
        // are instead of loading them again.
        if(!hasChanged) {
            if (!TextUtils.isEmpty(item.getAuthor())) {
                String url = AppConfig.serverUrl + item.getDate() + "/" + item.getAuthor();
                Glide.with(this).load(url)
                        .transform(new BitmapTransformation[]{new CircleTransform(this)})
                        .into(itemBinding.classAvatarImg);
            }else {
                itemBinding.classAvatarImg.setBackgroundResource(R.drawable.t_vrclasslist_avator_default);
            }
        }
        itemBinding.classStatus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Status is read from the adapter at click time, so it reflects setDetail changes
                // made after binding; an administrator or unknown status sends no request but
                // still sets hasChanged.
                String status=adapter.getItem(position).getDetail();
                hasChanged=true;
                setResult(RESULT_OK); // the title bar's back arrow reports the change too, as the back key does
                if (status.equals(AppConfig.typeCodeTwo)){
                    requestClassAction(position,adapter.getItem(position).getName(),true);
                }
                else if (status.equals(AppConfig.typeCodeOne))
                {
                    requestClassAction(position,adapter.getItem(position).getName(),false);
                }
            }
        });
    }
    private void setStatusLabel(TextView classStatus,String title,int color,int background){
        classStatus.setText(title);
        classStatus.setTextColor(getResources().getColor(color));
        classStatus.setBackgroundResource(background);
    }

    @Override public void loadData() {
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        String fromMl=getIntent().getStringExtra("fromModule");
        // Both branches build the same user-info request, so the fromModule extra does not change
        // what is sent.
        body.virtualClassList = TextUtils.isEmpty(fromMl)||!fromMl.equals("1")?
                BaseRequest.createWithUserInfo(this, BaseRequest.class):BaseRequest.createWithUserInfo(this, BaseRequest.class);
        envelope.body = body;
        ApiRequests.requestWithActivity(envelope, this,VirtualClassResponseHandler.create(this));
    }

    void onClassListResult(ResponseEnvelope result) {
        handleClassListResult(result);
    }

    private void handleClassListResult(ResponseEnvelope result) {
        showContent();
        // The list is cleared first; a null envelope or unparsable UserInfo then leaves it empty
        // with no toast, while an empty parsed list shows has_no_virtual_class.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0){
            adapter.clear();
        }
        if (result != null){
            // The return value parses to a UserInfo whose name field holds a second JSON document
            // with the class items.
            UserInfo userInfo = JsonUtils.fromJson(result.body.virtualClassListResponse.virtualClassListReturn.value,UserInfo.class);
            if (userInfo != null){
                TitleListResponse alldata =JsonUtils.fromJson(userInfo.getName(),TitleListResponse.class);
                if(alldata!=null&&alldata.getItems()!=null&&alldata.getItems().size()>0)
                    adapter.addAll(alldata.getItems());
                else
                {
                    showToast(getString(R.string.has_no_virtual_class));
                }
            }

        }
    }

    private void requestClassAction(int position,String classId,boolean isEnter) {
        clickedPosition=position;
        // Closed again by handleEnterResult or handleExitResult.
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        GroupRequest request=BaseRequest.createWithUserInfo(this,GroupRequest.class);
        request.classId=classId;
        if (isEnter){
            // Which body field is set decides the call, and whether the reply goes to
            // EnterResponseHandler or ExitResponseHandler.
            body.joinClass = request;
            envelope.body = body;
            ApiRequests.requestWithActivity(envelope, this,EnterResponseHandler.create(this));
        }else {
            body.leaveClass= request;
            envelope.body = body;
            ApiRequests.requestWithActivity(envelope, this,ExitResponseHandler.create(this));
        }
    }
    /**
     * Reached from ExitResponseHandler with the leave reply; removeDisposable below is reached
     * from EnterResponseHandler with the join reply.
     */
    void addDisposable(ResponseEnvelope result) {

        handleExitResult(result);
    }
    void removeDisposable(ResponseEnvelope result) {

        handleEnterResult(result);
    }

    private void handleEnterResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo result = JsonUtils.fromJson(envelope.body.joinClassResponse.joinClassReturn.value,UserInfo.class);
            // Success needs a parsed UserInfo whose value is exactly "000"; anything else shows
            // opera_fail and leaves the row unchanged.
            if (result == null || TextUtils.isEmpty(result.getValue()) || !result.getValue().equals("000")) {
                showToast(getString(R.string.opera_fail));
            } else {
                showToast(getString(R.string.opera_success));
                // Detail typeCodeOne makes convert show the exit label, so the next tap on this
                // row sends a leave request.
                adapter.getItem(clickedPosition).setDetail(AppConfig.typeCodeOne);
                adapter.refresh();
            }
        }
    }
    private void handleExitResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            UserInfo result = JsonUtils.fromJson(envelope.body.leaveClassResponse.leaveClassReturn.value,UserInfo.class);
            if (result == null || TextUtils.isEmpty(result.getValue()) || !result.getValue().equals("000")) {
                showToast(getString(R.string.opera_fail));
            } else {
                showToast(getString(R.string.opera_success));
                // Detail typeCodeTwo restores the join label, so the next tap on this row sends a
                // join request.
                adapter.getItem(clickedPosition).setDetail(AppConfig.typeCodeTwo);
                adapter.refresh();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the screen started with code 100 reloads the list.
        if(resultCode==RESULT_OK&&requestCode==100)
            loadData();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with RESULT_OK when hasChanged and RESULT_CANCELED otherwise; any other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK&&hasChanged) {
            setResult(RESULT_OK);
            finish();
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_CANCELED);
            finish();
        }else{
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }
}
