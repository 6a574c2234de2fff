/*
 * Shows classes in a three-column grid, filtered by class kind and grade, and opens the
 * home-school screen for a tapped class. On create it requests the grade list; handleGradeResult
 * fills the grade spinner and then calls requestClasses, whose reply handleClassResult parses into
 * the grid. Picking a kind, or a grade while in the normal kind, updates the shared classType and
 * gradeId fields and requests the classes again. Each request opens a loading dialog that its
 * result handler dismisses, and the reply handlers re-enter through addDisposable and
 * removeDisposable.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.AllClassListBinding;
import com.sylevo.mobile.jxhd.databinding.AllClassListItemBinding;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.AlbumListResult;
import com.sylevo.mobile.jxhd.model.result.UploadResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.ui.home.HomeSchoolInteActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 普通班级列表
 */

public class NormalClassListActivity extends com.sylevo.mobile.commonlibrary.baseapp.BaseActivity<AllClassListBinding> {

    /**
     * Each AlbumItem is one class; its id and name go into the launch Intent, and its date plus
     * flag form the avatar path.
     */
    private BaseRecyclerAdapter<AlbumListResult.AlbumItem,AllClassListItemBinding> classAdapter;
    /**
     * Parallel lists filled by handleGradeResult: index 0 is the All entry paired with "-1", and
     * index i holds the grade at spinner position i. They stay null until a non-empty grade reply
     * arrives.
     */
    private List<String> gradeNames,gradeIds;
    private String gradeId="";
    /**
     * Set from the kind spinner and copied into AppConfig.defaultRole when a class is opened.
     */
    private String classType= AppConfig.roleTeacher; // default is teacher

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.all_class_list_activity);
        setTitle(getString(R.string.class_list_title));
        // setupSearchView creates classAdapter, which the class reply later fills, so it runs
        // before any request is sent.
        setupSearchView();
        requestGrades();
    }


    private void setupSearchView()
    {
        initAdapter();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        binding.recyclerView.setAdapter(classAdapter);



        List<String> strings=new ArrayList<>();
        strings.add(getString(R.string.normal_class));
        strings.add(getString(R.string.virtual_class));

        binding.spinnerGrade.setItems(strings);
        binding.spinnerGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Any item other than the normal_class label selects roleParent.
                if(parent.getItemAtPosition(position).equals(getString(R.string.normal_class)))classType= AppConfig.roleTeacher;
                else classType=AppConfig.roleParent;
                // Resetting the grade keeps an earlier grade filter out of the request for the
                // newly chosen kind.
                gradeId="";
                requestClasses();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Grade filtering applies only to normal classes; in the other kind a selection only shows
        // a toast and sends no request.
        binding.spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                if(classType.equals(AppConfig.roleTeacher))//可以按照年级选择
                {
                    // With grades A and B loaded, gradeIds is ["-1", idA, idB]: position 2 sends
                    // idB, while position 0 sends "" instead of the "-1" placeholder.
                    if(position==0)gradeId="";
                    else gradeId=gradeIds.get(position);//如果是0 即为全部
                    requestClasses();
                }
                else
                {
                    //将可以选择年级订为只有教师权限的可以操作
                    showToast(getString(R.string.not_classfy_grade));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        classAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Role and offline flag go into static AppConfig fields rather than the Intent, so
                // they stay set after this screen is left.
                AppConfig.defaultRole=classType;
                //将普通班级切成离线模式
                AppConfig.isOffline=true;
                Intent intent = new Intent(NormalClassListActivity.this, HomeSchoolInteActivity.class);
                AlbumListResult.AlbumItem item=classAdapter.getData().get(position);
                intent.putExtra("approval", false);
                intent.putExtra("classId", String.valueOf(item.id));
                intent.putExtra("classname", item.name);
                intent.putExtra("fromStatis", true);
                intent.putExtra("fromModule", false);
                startActivity(intent);
            }
        });
    }
    private void initAdapter() {
        classAdapter = new BaseRecyclerAdapter<AlbumListResult.AlbumItem, AllClassListItemBinding>(R.layout.all_class_list_item) {
            @Override
            public void convert(AlbumListResult.AlbumItem item, int position, AllClassListItemBinding viewBinding)
            {
                viewBinding.className.setText(item.name);
                viewBinding.classTeacherSponsor.setVisibility(View.GONE);
                viewBinding.classStatus.setVisibility(View.GONE);
                // Clears any image left on a recycled row before this item's avatar is chosen.
                viewBinding.classAvatarImg.setImageDrawable(null);
                if(!TextUtils.isEmpty(item.flag)) {
                    // The URL is serverUrl + date + "/" + flag with one trailing comma dropped;
                    // for date "d" and flag "p.jpg," it ends in "d/p.jpg".
                    String url=AppConfig.serverUrl + item.date + "/" +(item.flag.endsWith(",")?item.flag.substring(0,item.flag.length()-1):item.flag);
                    Glide.with(NormalClassListActivity.this).load(url)
                            .placeholder(R.drawable.t_vrclasslist_avator_default)
                            .transform(new BitmapTransformation[]{new CircleTransform(NormalClassListActivity.this)})
                            .into(viewBinding.classAvatarImg);
                }else {
                    viewBinding.classAvatarImg.setBackgroundResource(R.drawable.t_vrclasslist_avator_default);
                }
            }
        };
    }

    /**
     * spiGrade and spiClass toggle the two indicator images in opposite ways, so after either call
     * exactly one is visible.
     */
    public void spiGrade(View view){
        binding.indicatorImage1.setVisibility(View.VISIBLE);
        binding.indicatorImage2.setVisibility(View.INVISIBLE);
    }

    public void spiClass(View view){
        binding.indicatorImage1.setVisibility(View.INVISIBLE);
        binding.indicatorImage2.setVisibility(View.VISIBLE);

    }

    private void requestGrades() {
        // The dialog opened here is closed at the start of handleGradeResult, whatever the reply
        // holds.
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        ReplyDeleteRequest request = BaseRequest.createWithUserId(this,ReplyDeleteRequest.class);
        request.type= AppConfig.typeCodeFour;
        body.gradeList= request;
        envelope.body = body;
        ApiRequests.requestWithActivity(envelope, this,GradeResponseHandler.create(this));
    }

    void addDisposable(ResponseEnvelope result) {
        handleClassResult(result);
    }
    void removeDisposable(ResponseEnvelope result) {
        handleGradeResult(result);
    }

    private void handleGradeResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        if (envelope != null) {
            // The reply is nested JSON: the return value parses to a UserInfo whose name field
            // holds a second JSON document with the grade items.
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.gradeListResponse.gradeListReturn.value,UserInfo.class);
            if (userInfo != null) {
                UploadResult albumResult = JsonUtils.fromJson(userInfo.getName(),UploadResult.class);
                // With no grades nothing below runs: the spinner and lists keep their old contents
                // and no class request is sent from here.
                if (albumResult != null && albumResult.items != null&&albumResult.items.size()>0) {
                    gradeNames=new LinkedList<>();
                    gradeIds=new ArrayList<>();
                    gradeNames.add(getString(R.string.all));
                    // The "-1" placeholder keeps gradeIds aligned with gradeNames, so spinner
                    // position i maps to gradeIds index i.
                    gradeIds.add("-1");
                    for(int i=0;i<albumResult.items.size();i++)
                    {
                        gradeNames.add(albumResult.items.get(i).name);
                        gradeIds.add(albumResult.items.get(i).id);
                    }
                    binding.spinnerClass.setItems(gradeNames);
                    // The first class load waits for a non-empty grade reply, so the grid stays
                    // empty if the grade list fails or is empty.
                    requestClasses();
                }
            }
        }
    }

    private void requestClasses() {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        ReplyDeleteRequest request = BaseRequest.createWithUserId(this,ReplyDeleteRequest.class);
        // An empty gradeId, set at start, for position 0 and on a kind change, stands for all
        // grades.
        request.gradeId=gradeId;
        request.classType=classType;
        body.allClasses= request;
        envelope.body = body;
        ApiRequests.requestWithActivity(envelope, this,ClassResponseHandler.create(this));
    }

    private void handleClassResult(ResponseEnvelope envelope) {
        DialogUtils.dismissLoadingDialog();
        showContent();
        // The grid is emptied before parsing, so a null, unparsable or empty reply leaves no stale
        // classes from an earlier filter.
        if (classAdapter != null && classAdapter.getData() != null && classAdapter.getData().size() > 0) {
            classAdapter.clear();
        }
        if (envelope != null) {
            UserInfo userInfo = JsonUtils.fromJson(envelope.body.allClassesResponse.allClassesReturn.value,UserInfo.class);
            if (userInfo != null) {
                // As with grades, the class items sit in a second JSON document inside the name
                // field and are read from its photos list.
                AlbumListResult albumResult = JsonUtils.fromJson(userInfo.getName(),AlbumListResult.class);
                if (albumResult != null && albumResult.photos != null&&albumResult.photos.size()>0) {
                    classAdapter.addAll(albumResult.photos);
                }
            }
        }
    }
}
