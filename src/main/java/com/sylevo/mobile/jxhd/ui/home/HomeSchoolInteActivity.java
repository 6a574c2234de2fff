/*
 * Home screen for one class. onCreate copies the class id and name from the launching intent into
 * shared AppConfig fields, shows or hides the teacher-only rows by role and offline state, and
 * requests the class detail over SOAP. handleClassInfoResult fills in the masters, admins, head
 * count, avatar and background, and sets the flags that gate the settings button and avatar
 * changes. Tapping the avatar checks ownership and permissions before opening a one-photo picker;
 * refreshAdapter previews the chosen photo and uploads it, uploadAppendix posts the file names for
 * the class, and handleUploadResult reports the outcome. The other public click methods open
 * module list screens.
 */
package com.sylevo.mobile.jxhd.ui.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.HomeSchoolInteActivityBinding;
import com.sylevo.mobile.jxhd.ftp.UploadFileActivity;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ClassInfo;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.album.AlbumListActivity;
import com.sylevo.mobile.jxhd.ui.book.BookListActivity;
import com.sylevo.mobile.jxhd.ui.dynamic.DynamicListActivity;
import com.sylevo.mobile.jxhd.ui.examine.ExamineApprovalListActivity;
import com.sylevo.mobile.jxhd.ui.homework.HomeworkListActivity;
import com.sylevo.mobile.jxhd.ui.notice.NewNoticeListActivity;
import com.sylevo.mobile.jxhd.ui.question.QuestionListActivity;
import com.sylevo.mobile.jxhd.ui.resource.ResourceListActivity;
import com.sylevo.mobile.jxhd.ui.share.ShareListActivity;
import com.sylevo.mobile.jxhd.ui.vote.VoteListActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class HomeSchoolInteActivity extends UploadFileActivity<HomeSchoolInteActivityBinding> {
    /**
     * Becomes true once an upload reply carries the value "000"; nothing here sets it back to
     * false.
     */
    private boolean uploadSuccess;
    /**
     * Null until a class detail reply parses; changeClassAvatar compares its owner with the
     * current user to allow an avatar change.
     */
    private ClassInfo classInfo;
    /**
     * Read from the "approval" extra, default false; when true, the settings button and avatar
     * change are allowed for users other than the creator.
     */
    private boolean fromApproval;
    /**
     * Read from the "fromModule" extra, default true, and passed on to the module screens, under
     * the key "fromTeacher" for questions.
     */
    private boolean fromModule;

    @Override
    protected void uploadAppendix(Context context) {
        // The request goes in the body's classLogo slot. classId carries AppConfig.schoolCode,
        // which onCreate set to the class id and changeClassAvatar may replace with the token;
        // fileName carries the picked names and userName the remote names.
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest classLogoRequest = BaseRequest.createWithUserInfo(this, ReplyDeleteRequest.class);
        classLogoRequest.classId = AppConfig.schoolCode;
        classLogoRequest.fileName = selectedFileNames;
        //上传的文件地址
        classLogoRequest.userName = remoteFileNames;
        soapBody.classLogo = classLogoRequest;
        soapEnvelope.body = soapBody;
        // The call runs on the io scheduler and its result arrives on the main thread, so the
        // consumers can update views; the subscription is handed to addDisposable.
        addDisposable(RetrofitClient.getApiService()
                .postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeSchoolResponseConsumer.create(this), HomeSchoolErrorConsumer.create(this))
        );
    }

    /**
     * A null response shows nothing. Otherwise the JSON string in uploadClassLogoReturn is parsed
     * as UserInfo, and only the value "000" counts as success; a null parse result, an empty value
     * or any other code shows the failure toast.
     */
    void handleUploadResult(ResponseEnvelope response) {
        if (response != null) {
            String backgroundResult = response.body.uploadClassLogoResponse.uploadClassLogoReturn.value;
            UserInfo result = JsonUtils.fromJson(backgroundResult, UserInfo.class);
            if (result != null && !TextUtils.isEmpty(result.getValue()) && result.getValue().equals("000")) {
                showToast(getString(R.string.upload_success));
                uploadSuccess = true;
            } else {
                showToast(getString(R.string.upload_fail));
            }
        }
    }

    @Override
    public void onUploadFinished() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the inherited creation steps already find it true.
        updateChecked = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_school_inte_activity);
        // schoolCode receives the class id, which loadClassInfo and uploadAppendix later send;
        // userId receives the class name shown in the header and the toolbar.
        AppConfig.schoolCode = getIntent().getStringExtra("classId");
        AppConfig.userId = getIntent().getStringExtra("classname");
        contentBinding.classNameText.setText(AppConfig.userId);
        contentBinding.toolbar.setTitle(AppConfig.userId);
        contentBinding.backButton.setOnClickListener(HomeSchoolClickListener.create(this));
        fromModule = getIntent().getBooleanExtra("fromModule", true);
        updateRoleViews();
        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.f_hs_activities_navigation_bg));
        }
        loadClassInfo();
        // The base toolbar is hidden because the content layout has its own toolbar and back
        // button.
        baseBinding.toolBar.setVisibility(View.GONE);
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * 根据角色显示模块,家长或离线时隐藏部分模块
     */
    private void updateRoleViews() {
        // Teacher-only rows are hidden when the default role equals the parent role or the app is
        // offline; TextUtils.isEmpty keeps equals from being called on a null role.
        fromApproval = getIntent().getBooleanExtra("approval", false);
        setTitleText(getIntent().getStringExtra("classname"));
        if ((!TextUtils.isEmpty(AppConfig.defaultRole) &&
                AppConfig.defaultRole.equals(AppConfig.roleParent))
                || AppConfig.isOffline) {
            contentBinding.teacherClassModule.teacherOnlyRow.setVisibility(View.GONE);
            contentBinding.teacherClassModule.teacherOnlyLayout.setVisibility(View.GONE);
        } else {
            contentBinding.teacherClassModule.teacherOnlyRow.setVisibility(View.VISIBLE);
            contentBinding.teacherClassModule.teacherOnlyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void changeClassAvatar(View view) {
        // With app key "1", the token replaces schoolCode, so the upload and any later detail
        // request send the token as the class id.
        if (AppConfig.appKey.equals("1")) {
            AppConfig.schoolCode = AppConfig.token;
        }
        // && binds before ||, so the change is allowed when loginRequired is set, or when class
        // info has loaded and its owner is the current user. loginRequired is assigned only in
        // handleClassInfoResult, so before that reply arrives it keeps whatever value it had
        // before.
        if (AppConfig.loginRequired || classInfo != null && classInfo.owner.equals(AppConfig.getUsername(this))) {
            com.tbruyelle.rxpermissions2.RxPermissions permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            // The picker needs both camera and storage access; RxPermissions emits true only when
            // every requested permission is granted.
            permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(HomeSchoolBooleanConsumer.create(this));
        }
    }

    void onPermissionResult2(Boolean aBoolean) throws Exception {
        // When permission is granted, the picker allows one photo and preselects selectedPhotos; a
        // denial shows the storage-permission toast.
        if (aBoolean) {
            droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(selectedPhotos).setActivityTheme(R
                    .style.FilePickerTheme).pickPhoto(this);
        } else {
            showToast(getString(R.string.write_external_storage));
        }
    }

    public void dynamicRL(View view) {
        Intent intent = new Intent(this, DynamicListActivity.class);
        intent.putExtra("title", getResources().getString(R.string.dynamic));
        startActivity(intent);
    }

    public void approveRl(View view) {
        Intent intent = new Intent(this, ExamineApprovalListActivity.class);
        intent.putExtra("title", getResources().getString(R.string.examine_approve));
        startActivity(intent);
    }

    public void classQuestionRl(View view) {
        Intent intent = new Intent(this, QuestionListActivity.class);
        // The question screen receives fromModule under the key "fromTeacher" rather than
        // "fromModule".
        intent.putExtra("fromTeacher", fromModule);
        intent.putExtra("title", getResources().getString(R.string.app_question));
        startActivity(intent);
    }

    /**
     * Module codes sent in the "module" extra: vote 3, shared books 8, recommended books 5,
     * resources 7, homework 2. Album, dynamics, notices, questions and approvals send no code.
     */
    public void classVoteRl(View view) {
        Intent intent = new Intent(this, VoteListActivity.class);
        intent.putExtra("module", "3");
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("title", getResources().getString(R.string.vote));
        startActivity(intent);
    }

    public void classPracticeRl(View view) {
        Intent intent = new Intent(this, ShareListActivity.class);
        intent.putExtra("module", "8");
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("title", getResources().getString(R.string.book_shared));
        startActivity(intent);
    }

    public void classBbookRl(View view) {
        Intent intent = new Intent(this, BookListActivity.class);
        intent.putExtra("module", "5");
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("title", getResources().getString(R.string.recommend_book));
        startActivity(intent);
    }

    public void classResourceRl(View view) {
        Intent intent = new Intent(this, ResourceListActivity.class);
        intent.putExtra("module", "7");
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("title", getResources().getString(R.string.resouce));
        startActivity(intent);
    }

    public void classAlbumRl(View view) {
        Intent intent = new Intent(this, AlbumListActivity.class);
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("title", getResources().getString(R.string.album));
        startActivity(intent);
    }

    public void homeworkRL(View view) {
        Intent intent = new Intent(this, HomeworkListActivity.class);
        intent.putExtra("fromModule", fromModule);
        intent.putExtra("module", "2");
        intent.putExtra("title", getResources().getString(R.string.app_homework));
        startActivity(intent);
    }

    public void noticeRl(View view) {
        Intent intent = new Intent(this, NewNoticeListActivity.class);
        intent.putExtra("fromModule", fromModule);
        startActivity(intent);
    }

    private void loadClassInfo() {
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        // Unlike uploadAppendix, this request is filled in by hand: userId comes from
        // AppConfig.getUsername, userType from the app key, and classId from the schoolCode set in
        // onCreate.
        ReplyDeleteRequest classDetailRequest = new ReplyDeleteRequest();
        classDetailRequest.token = "";
        classDetailRequest.userId = AppConfig.getUsername(this);
        classDetailRequest.userType = AppConfig.getAppKey(this);

        classDetailRequest.classId = AppConfig.schoolCode;
        soapBody.classDetail = classDetailRequest;
        envelope.body = soapBody;
        addDisposable(RetrofitClient.getApiService()
                .postRequest(envelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HomeSchoolDataConsumer.create(this), HomeSchoolFailureConsumer.create(this))
        );
    }

    void handleClassInfoResult(ResponseEnvelope response) {
        // The content view is shown first, so loading ends even when the response is null.
        showContentView();
        if (response != null) {
            String classResult = response.body.classInfoResponse.classInfoReturn.value;
            UserInfo result = JsonUtils.fromJson(classResult, UserInfo.class);
            if (result != null) {
                // The class object arrives as JSON in the name field. A value starting with "["
                // has its first and last characters cut, so "[{...}]" becomes "{...}" before it is
                // parsed as ClassInfo.
                String json = result.getName();
                if (json.startsWith("[")) {
                    json = json.substring(1, json.length() - 1);
                }
                classInfo = JsonUtils.fromJson(json, ClassInfo.class);
                if (classInfo != null) {
                    if (!TextUtils.isEmpty(classInfo.getMasterNames())) {
                        //班主任是可能会有多个,逗号隔开
                        String masterName = classInfo.getMasterNames();
                        // Only one trailing comma is removed, so "a,b," shows as "a,b"; the admin
                        // names below are trimmed the same way.
                        masterName = masterName.endsWith(",") ? masterName
                                .substring(0, masterName.length() - 1) : masterName;
                        contentBinding.headerMasterText.setText(masterName);
                    } else {
                        contentBinding.headerMasterText.setText(getString(R.string.no_setting));
                    }
                    //班级人数
                    contentBinding.classPeopleCountText.setText(String.valueOf(classInfo.getStudentCount()));
                    //班级管理员名字
                    if (!TextUtils.isEmpty(classInfo.getAdminNames())) {
                        String name = classInfo.getAdminNames();
                        //班级管理员是可能会有多个,逗号隔开
                        name = name.endsWith(",") ? name.substring(0, name.length() - 1) : name;
                        contentBinding.classAdminText.setText(name);
                    } else {
                        contentBinding.classAdminText.setText(getString(R.string.no_setting));
                    }
                    //来源审核界面,或者创建者才有设置按钮
                    if ((fromApproval || classInfo.creator.equals(AppConfig.getUsername(this))) &&
                            !AppConfig.isOffline && !AppConfig.roleParent.equals(AppConfig.defaultRole)) {
                        contentBinding.teacherClassModule.settingButton.setVisibility(View.VISIBLE);
                    } else {
                        contentBinding.teacherClassModule.settingButton.setVisibility(View.GONE);
                    }

                    //判断是否可以更改班级头像
                    AppConfig.loginRequired = (fromApproval || classInfo.creator
                            .equals(AppConfig.getUsername(this))) && !AppConfig.isOffline;
                    //班级头像
                    if (!TextUtils.isEmpty(classInfo.getLogoName())) {
                        String avatarUrlTmp = AppConfig.serverUrl + classInfo.getFilePath() + "/" + classInfo.getLogoName();
                        // One trailing comma is dropped from the whole URL, so logo name "x.png,"
                        // gives serverUrl + filePath + "/x.png"; the background URL below is not
                        // trimmed this way.
                        String avatarUrl = avatarUrlTmp.endsWith(",") ? avatarUrlTmp.substring(0, avatarUrlTmp.length() - 1) : avatarUrlTmp;
                        Glide.with(this)
                                .load(avatarUrl)
                                .placeholder(R.drawable.t_vrclasslist_avator_default)
                                .transform(new CircleTransform(this))
                                .into(contentBinding.userHeadImage);
                    }
                    //班级背景
                    if (!TextUtils.isEmpty(classInfo.getBackgroundName())) {
                        String backgroundUrl = AppConfig.serverUrl + classInfo.getFilePath() + "/" + classInfo.getBackgroundName();
                        // The background is loaded into backgroundTarget rather than an ImageView
                        // because it is set as a view's background.
                        Glide.with(this)
                                .load(backgroundUrl)
                                .dontAnimate()
                                .placeholder(R.drawable.t_info_bg)
                                .into(backgroundTarget);
                    }

                }
            }
        }
    }

    /**
     * Glide target that sets the loaded drawable's current frame as the background of
     * classBackground.
     */
    private com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> backgroundTarget =
            new com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
        @Override
        public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource,
                com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
            contentBinding.classBackground.
                    setBackgroundDrawable(resource.getCurrent());
        }
    };


    @Override
    public void refreshAdapter() {
        //头像
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            Glide.with(this).load(selectedPhotos.get(0))
                    .placeholder(R.drawable.t_vrclasslist_avator_default)
                    .transform(new CircleTransform(this))
                    .into(contentBinding.userHeadImage);
        }
        uploadFiles("/classlogo");
    }
}
