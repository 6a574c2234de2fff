/*
 * Loads class groups with a SOAP request built from the user info and lets each row be joined,
 * left or dismissed, depending on its type code. loadData posts a GroupRequest on an IO thread,
 * and ListGroupsSuccessConsumer hands the reply to onGroupsLoaded on the main thread. Tapping a
 * row's status badge calls changeGroupStatus, whose matching consumer then calls handleJoinResult,
 * handleExitResult or handleDismissResult. Those handlers use groupPosition, set by
 * changeGroupStatus, to find the row to update. A successful return from ClassGroupCreateActivity
 * resets page to 1 and reloads.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ClassListItemBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.GroupRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.GroupListResponse;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.share.ShareListActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

/**
 * 群列表页
 */
public class ClassGroupListActivity extends BaseRecyclerViewActivity<GroupListResponse.ClassGroupItem, ClassListItemBinding> {

    /**
     * Intent extra read in onCreate. The value "1" shows the add button and adds AppConfig.token
     * as classId to the list request.
     */
    private String fromModule;
    /**
     * Adapter position of the row whose status request is pending. changeGroupStatus writes it and
     * the three result handlers read it, so it names only the row of the most recent request.
     */
    private int groupPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The item layout and fromModule are both set before super.onCreate, so they are in place
        // when the base class's creation runs.
        setItemLayout(R.layout.class_list_item);
        Intent intent = getIntent();
        fromModule = intent.getStringExtra("fromModule");
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.class_group));
    }

    @Override
    public  void convert(final GroupListResponse.ClassGroupItem item, final int position, ClassListItemBinding classListItemBinding) {
        classListItemBinding.className.setText(item.getName());
        classListItemBinding.classAvatarImg.setVisibility(View.GONE);
        classListItemBinding.classStatus.setVisibility(View.VISIBLE);
        classListItemBinding.stepGroupImg.setVisibility(View.VISIBLE);

        final String type = item.getType();
        // The type picks the badge: typeCodeOne shows exit, typeCodeTwo shows join, and roleAdmin
        // shows dismiss in white text. Any other value hides both the badge and the step-in image.
        if (type.equals(AppConfig.typeCodeOne)) {
            classListItemBinding.classStatus.setText(getString(R.string.exit));
            classListItemBinding.classStatus.setBackgroundResource(R.drawable.t_chooseclass_vrclass_exit_lable);
        } else if (type.equals(AppConfig.typeCodeTwo)) {
            classListItemBinding.classStatus.setText(getString(R.string.join));
            classListItemBinding.classStatus.setBackgroundResource(R.drawable.t_chooseclass_vrclass_join_lable);
        }  else if(type.equals(AppConfig.roleAdmin)) {
            classListItemBinding.classStatus.setText(getString(R.string.dismiss));
            classListItemBinding.classStatus.setTextColor(getResources().getColor(R.color.white));
            classListItemBinding.classStatus.setBackgroundResource(R.drawable.s_groups_manage_lable);
        } else {
            classListItemBinding.classStatus.setVisibility(View.GONE);
            classListItemBinding.stepGroupImg.setVisibility(View.GONE);
        }

        // position and type are captured when the row is bound. After a join or exit handler
        // changes the item's type, it calls notifyDataSetChanged, which rebinds the row so this
        // listener sees the new type.
        classListItemBinding.classStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeGroupStatus(position, adapter.getItem(position).getGroupId(),type);
            }
        });
    }

    @Override
    public void onItemClick(GroupListResponse.ClassGroupItem item, int position) {
        String type = adapter.getItem(position).getType();
        // Rows with an empty type or typeCodeTwo can't be opened. For example, after a successful
        // exit the type becomes typeCodeTwo, and a tap only shows the toast.
        if (TextUtils.isEmpty(type) || type.equals(AppConfig.typeCodeTwo)) {
            showToast(getString(R.string.cannot_step_in_group));
            return;
        }
        // Other rows open ShareListActivity for this groupId, with module "8" and both from-flags
        // set.
        Intent intent = new Intent(this, ShareListActivity.class);
        intent.putExtra("module", "8");
        intent.putExtra("groupId", adapter.getItem(position).getGroupId());
        intent.putExtra("fromModule", true);
        intent.putExtra("fromGroup", true);
        intent.putExtra("title", getResources().getString(R.string.class_group));
        startActivity(intent);
    }

    @Override
    protected void initAdapter() {
        // The add button is visible only when fromModule is "1", but its click listener is
        // attached either way.
        if (!TextUtils.isEmpty(fromModule) && fromModule.equals("1")) {
            ((XrecyclerviewBaseBinding)binding).addFab.setVisibility(View.VISIBLE);
        } else {
            ((XrecyclerviewBaseBinding)binding).addFab.setVisibility(View.GONE);
        }
        ((XrecyclerviewBaseBinding)binding).addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateGroup();
            }
        });
    }

    private void openCreateGroup() {
        Intent intent = new Intent(this, ClassGroupCreateActivity.class);
        // Request code 100 is the one onActivityResult checks before it reloads.
        startActivityForResult(intent, 100);
    }

    @Override
    public void loadData() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        GroupRequest request;
        // Both branches create the request the same way; only the "1" case adds classId.
        if (!TextUtils.isEmpty(fromModule) && fromModule.equals("1")) {
            request = BaseRequest.createWithUserInfo(this, GroupRequest.class);
            request.classId = AppConfig.token;
        } else {
            request = BaseRequest.createWithUserInfo(this, GroupRequest.class);
        }
        soapBody.groupList = request;
        soapEnvelope.body = soapBody;
        // The request runs on an IO thread and the result comes back on the main thread, where the
        // consumers touch views. The subscription is handed to addDisposable.
        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListGroupsSuccessConsumer.create(this),
                        ListGroupsErrorConsumer.create(this)));
    }

    void onGroupsLoaded(ResponseEnvelope responseEnvelope) {
        // Called before the checks, so the content view appears even when the reply is null or
        // empty.
        showContent();
        if (responseEnvelope == null) {
            return;
        }
        // The payload is nested JSON: the return value parses to a UserInfo, and that object's
        // name field is itself the JSON of the GroupListResponse.
        String raw = responseEnvelope.body.groupListResponse.groupListReturn.value;
        final UserInfo userInfo = JsonUtils.fromJson(raw, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        GroupListResponse response = JsonUtils.fromJson(userInfo.getName(), GroupListResponse.class);
        // A missing or empty list only shows a toast and leaves the adapter as it was, even on
        // page 1.
        if (response == null || response.getGroupList() == null || response.getGroupList().size() <= 0) {
            showToast(getString(R.string.has_no_class_group));
            return;
        }
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            adapter.clear();
        }
        adapter.addAll(response.getGroupList());
    }

    private void changeGroupStatus(final int position, String groupId, final String type) {
        groupPosition = position;
        // The loading dialog stays open until one of the result handlers dismisses it.
        DialogUtils.showDefaultLoadingDialog(ClassGroupListActivity.this);
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        GroupRequest groupRequest = BaseRequest.createWithUserInfo(this, GroupRequest.class);
        groupRequest.groupId = groupId;
        // The SoapBody field that is set selects the server operation: typeCodeTwo joins,
        // typeCodeOne leaves and roleAdmin deletes. Other types never reach here, because convert
        // hides their badge with GONE.
        if (type.equals(AppConfig.typeCodeTwo)) {
            soapBody.joinGroup = groupRequest;
            soapEnvelope.body = soapBody;

            addDisposable(RetrofitClient.getApiService()
                    .postRequest(soapEnvelope)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(JoinGroupSuccessConsumer.create(this),
                            JoinGroupErrorConsumer.create(this)));
        } else if (type.equals(AppConfig.typeCodeOne)) {
            soapBody.leaveGroup = groupRequest;
            soapEnvelope.body = soapBody;

            addDisposable(RetrofitClient.getApiService()
                    .postRequest(soapEnvelope)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ExitGroupSuccessConsumer.create(this),
                            ExitGroupErrorConsumer.create(this)));
        } else if(type.equals(AppConfig.roleAdmin)) {
            soapBody.deleteGroup = groupRequest;
            soapEnvelope.body = soapBody;

            addDisposable(RetrofitClient.getApiService()
                    .postRequest(soapEnvelope)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DismissGroupSuccessConsumer.create(this),
                            DismissGroupErrorConsumer.create(this)));
        }
    }

    void handleDismissResult(ResponseEnvelope responseEnvelope) {
        // The dialog is dismissed before the null check, so it closes on every reply.
        DialogUtils.dismissLoadingDialog();
        if (responseEnvelope == null) {
            return;
        }
        String raw = responseEnvelope.body.delGroupResponse.delGroupReturn.value;
        UserInfo userInfo = JsonUtils.fromJson(raw, UserInfo.class);
        // Only a value of exactly "000" counts as success. A failed parse, an empty value or any
        // other code shows the failure toast.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
            showToast(getString(R.string.opera_success));
            // Removes the dismissed group's row at the position saved by changeGroupStatus.
            adapter.removeItem(groupPosition);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.opera_fail));
        }
    }

    void handleJoinResult(ResponseEnvelope responseEnvelope) {
        DialogUtils.dismissLoadingDialog();
        if (responseEnvelope == null) {
            return;
        }
        String raw = responseEnvelope.body.joinGroupResponse.joinGroupReturn.value;
        UserInfo userInfo = JsonUtils.fromJson(raw, UserInfo.class);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
            showToast(getString(R.string.opera_success));
            // The row becomes a member row: the rebind shows the exit badge, and onItemClick now
            // lets it open.
            adapter.getItem(groupPosition).setType(AppConfig.typeCodeOne);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.opera_fail));
        }
    }

    void handleExitResult(ResponseEnvelope responseEnvelope) {
        DialogUtils.dismissLoadingDialog();
        if (responseEnvelope == null) {
            return;
        }
        String raw = responseEnvelope.body.leaveGroupResponse.leaveGroupReturn.value;
        UserInfo userInfo = JsonUtils.fromJson(raw, UserInfo.class);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getValue()) && userInfo.getValue().equals("000")) {
            showToast(getString(R.string.opera_success));
            // The row goes back to typeCodeTwo, so the rebind shows join and onItemClick blocks it
            // again.
            adapter.getItem(groupPosition).setType(AppConfig.typeCodeTwo);
            adapter.notifyDataSetChanged();
        } else {
            showToast(getString(R.string.opera_fail));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the create screen triggers a reload. page is reset to 1 so
        // that onGroupsLoaded clears the old rows first.
        if (resultCode == RESULT_OK && requestCode == 100) {
            page = 1;
            loadData();
        }
    }
}
