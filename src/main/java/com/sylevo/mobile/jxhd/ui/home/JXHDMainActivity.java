/*
 * Runs the teacher home screen: a scrolling list of notices and homework whose header holds a grid
 * of module shortcuts and a class summary, plus a navigation drawer header with the user name and
 * class logo. onCreate sends three SOAP requests (class lookup, notice page, unread counts), and
 * the class lookup chains into a class detail request that fills the header and writes the class
 * id into static AppConfig fields that later module launches read. Refresh and load-more change
 * pageIndex and loadMode, and setupSearchView uses loadMode to end the matching loading state. The
 * class owner can replace the logo through a permission request, photo pick, crop, FTP upload on a
 * worker thread and a final SOAP call recording the file.
 */
package com.sylevo.mobile.jxhd.ui.home;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.FileOpener;
import com.sylevo.mobile.commonlibrary.util.FileUtils;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.DynamicListItemBinding;
import com.sylevo.mobile.jxhd.databinding.HomeAppRvItemBinding;
import com.sylevo.mobile.jxhd.databinding.StudentHomeBinding;
import com.sylevo.mobile.jxhd.ftp2.FtpUploader;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ClassDateRequest;
import com.sylevo.mobile.jxhd.model.request.PagedTypeRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.AlbumListResult;
import com.sylevo.mobile.jxhd.model.result.ClassInfo;
import com.sylevo.mobile.jxhd.model.result.DeleteResult;
import com.sylevo.mobile.jxhd.model.result.DynamicListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.album.AlbumListActivity;
import com.sylevo.mobile.jxhd.ui.book.BookListActivity;
import com.sylevo.mobile.jxhd.ui.classList.VirtualClassListActivity;
import com.sylevo.mobile.jxhd.ui.classgroup.ClassGroupListActivity;
import com.sylevo.mobile.jxhd.ui.homework.HomeWorkDetailActivity;
import com.sylevo.mobile.jxhd.ui.notice.NewNoticeListActivity;
import com.sylevo.mobile.jxhd.ui.notice.NoticeDetailActivity;
import com.sylevo.mobile.jxhd.ui.question.QuestionListActivity;
import com.sylevo.mobile.jxhd.ui.resource.ResourceListActivity;
import com.sylevo.mobile.jxhd.ui.share.ShareListActivity;
import com.sylevo.mobile.jxhd.ui.statistic.BaseStatisticModuleListActivity;
import com.sylevo.mobile.jxhd.ui.vote.VoteListActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class JXHDMainActivity extends BaseActivity<StudentHomeBinding> implements View.OnClickListener{
    /**
     * Adapter for the shortcut grid; its rows are the TabEntity2 objects in applicationItems, so
     * changing an item's index and notifying this adapter redraws the badge.
     */
    private BaseRecyclerAdapter<TabEntity2, HomeAppRvItemBinding> appAdapter;
    private View headerView;
    private NavigationView navView;
    private TextView userNameTv;
    private TextView classAdminTv,classPeopleCountTv,masterTv;
    private ImageView userHeadIv;
    /**
     * Marks which kind of load is running, so setupSearchView can tell a pull-down refresh, a
     * load-more and the first load apart.
     */
    public int loadMode;
    private XRecyclerView noticeRlv;
    /**
     * One-based page number sent with each notice request; a refresh resets it to 1 and each
     * load-more adds one.
     */
    public int pageIndex = 1;
    private RecyclerView applicationRv;
    /**
     * Photo paths passed to the picker as its preselection and then filled from the picker result;
     * only the first entry is used for cropping.
     */
    private ArrayList<String> selectedPhotos;
    private ImageView headerIconIv;
    private RelativeLayout virtualClassRl,classGroupRl;

    private BaseRecyclerAdapter<DynamicListResult.DynamicItem, DynamicListItemBinding> noticeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initAdapters because the adapters attach to headerView and
        // noticeRlv, which initViews creates; initApplications then fills appAdapter, so it must
        // follow initAdapters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_home);

        initViews();

        initAdapters();

        initApplications();

        // Set before any request is sent, so the first responses reach the first-load branch of
        // setupSearchView and show the content layout.
        loadMode = AppState.loadMode;

        loadClassInfo();

        loadNotices();

        loadStatistics();
        AppConfig.defaultRole = AppConfig.roleTeacher;
        AppConfig.schoolCode = AppConfig.token;
        // The resource screens post this id on RxBus once a folder or file is added, and
        // ResourceFragment reloads on it.
        AppConfig.currentUserId = AppConfig.getUsername(this);
    }

    private void initAdapters() {
        appAdapter = new BaseRecyclerAdapter<TabEntity2, HomeAppRvItemBinding>(R.layout.home_app_rv_item) {
            @Override
            public void convert(TabEntity2 item, int position, HomeAppRvItemBinding holder) {
                // The same drawable is stored as both icons of each TabEntity2, so the selected
                // icon is the only one needed here.
                holder.itemImage.setImageResource(item.getTabSelectedIcon());
                holder.itemText.setText(item.getTabTitle());
                // The badge shows only for a positive count; e.g. index 3 shows "3", while index 0
                // hides it even though its text is still set.
                holder.paopaoText.setVisibility(item.index > 0 ? View.VISIBLE: View.GONE);
                holder.paopaoText.setText(String.valueOf(item.index));
            }
        };
        applicationRv = (RecyclerView) headerView.findViewById(R.id.application_rv);
        // applicationIcons is a field initializer, so it already holds its eight entries before
        // onCreate; eight divided by two gives four columns and therefore two rows of shortcuts.
        applicationRv.setLayoutManager(new GridLayoutManager(this,applicationIcons.length/2));
        applicationRv.setAdapter(appAdapter);

        noticeAdapter = new BaseRecyclerAdapter<DynamicListResult.DynamicItem, DynamicListItemBinding>(R.layout.dynamic_listview_item){

            @Override
            public void convert(DynamicListResult.DynamicItem item, int position, DynamicListItemBinding holder) {
                if(item ==null){
                    return;
                }
                // Type "1" gets the notice icon and type "2" the homework icon, matching the click
                // handler below, which opens homework details for "2" and notice details
                // otherwise.
                if(item.type.equals("1")){
                    holder.typeImageView.setBackgroundResource(R.drawable.f_homepage_affari_notice_icon);
                 }else if(item.type.equals("2")){
                    holder.typeImageView.setBackgroundResource(R.drawable.f_homepage_weekplan_icon);
                }

                // When the title is empty the row title is built from the content plus the
                // "dynamic" string, and the content is also shown as the publisher line.
                holder.schoolTitleView.setText(TextUtils.isEmpty(item.title)? (item.content+getResources().getString(R.string.dynamic)) : item.title);
                holder.publisherView.setText(item.content);
                holder.pubTimeView.setText(item.date);
            }
        };

        noticeRlv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // setupSearchView calls refreshComplete when loadMode equals this value, so
                // refresh and page reset must be set before loadNotices runs.
                loadMode = AppState.pageSizeLarge;
                pageIndex = 1;
                loadNotices(); //Reload notice data
            }

            @Override
            public void onLoadMore() {
                // With this marker setupSearchView calls loadMoreComplete; e.g. after the first
                // page, two load-mores request pages 2 and 3.
                loadMode = AppState.retryCount;
                ++pageIndex;
                loadNotices(); //Reload notice data
            }
        });

        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // Homework rows pass the id as homeworkId and notice rows as noticeId; both pass
                // content as the author.
                DynamicListResult.DynamicItem dynamicItem = noticeAdapter.getItem(position);
                if (dynamicItem.type.equals("2")){ //作业
                    Intent intent = new Intent(JXHDMainActivity.this,HomeWorkDetailActivity.class);
                    intent.putExtra("homeworkId",dynamicItem.id);
                    intent.putExtra("author",dynamicItem.content);
                    startActivity(intent);
                }else { //通知
                    Intent intent = new Intent(JXHDMainActivity.this, NoticeDetailActivity.class);
                    intent.putExtra("author",dynamicItem.content);
                    intent.putExtra("noticeId",dynamicItem.id);
                    startActivity(intent);
                }
            }
        });

        noticeRlv.setLayoutManager(new LinearLayoutManager(this));
        noticeRlv.setAdapter(noticeAdapter);
    }

    private void initViews() {
        classGroupRl = (RelativeLayout) findViewById(R.id.classgroup_rl);
        virtualClassRl = (RelativeLayout) findViewById(R.id.virtalclass_rl);
        // When appKey is "3" the class group and virtual class entries are both hidden; any other
        // value shows them.
        classGroupRl.setVisibility(AppConfig.appKey.equals("3") ? View.GONE : View.VISIBLE);
        virtualClassRl.setVisibility(AppConfig.appKey.equals("3") ? View.GONE : View.VISIBLE);
        // The header is inflated with no parent and added to the notice list, so the shortcut grid
        // and class summary scroll together with the notices.
        headerView = LayoutInflater.from(this).inflate(R.layout.student_home_headerview,null,false);
        masterTv = (TextView) headerView.findViewById(R.id.header_master_tv);
        classPeopleCountTv = (TextView) headerView.findViewById(R.id.class_people_count);
        classAdminTv = (TextView) headerView.findViewById(R.id.class_admin_tv);
        userHeadIv = (ImageView) headerView.findViewById(R.id.iv_user_head);
        noticeRlv = (XRecyclerView) findViewById(R.id.notice_rlv);
        noticeRlv.addHeaderView(headerView);
        navView = (NavigationView) findViewById(R.id.nav_view);
        // The drawer's first header view holds the user name and class logo; both respond to
        // clicks through onClick below.
        View view = navView.getHeaderView(0);
        userNameTv = (TextView) view.findViewById(R.id.user_name_tv);
        headerIconIv = (ImageView) view.findViewById(R.id.header_icon);
        headerIconIv.setOnClickListener(this);
        userNameTv.setOnClickListener(this);
    }

    private ArrayList<TabEntity2> applicationItems;

    /**
     * The order of these icons fixes each shortcut's position, which the click switch and the
     * badge updates in onStatisticsLoaded rely on.
     */
    private int[] applicationIcons = {
            R.drawable.f_s_application_system_hs_activites_notice_icon,
            R.drawable.f_s_application_system_hs_activites_homework_icon,
            R.drawable.f_s_application_system_hs_activites_data_icon,
            R.drawable.f_s_application_system_hs_activites_photo_icon,
            R.drawable.f_s_application_system_hs_activites_books_icon,
            R.drawable.f_s_application_system_hs_activites_activity_icon,
            R.drawable.f_s_application_system_hs_activites_vote_icon,
            R.drawable.s_info_question_icon};

    /**
     * Loaded from a string array in initApplications; it needs at least as many entries as
     * applicationIcons, and the same names are passed as screen titles.
     */
    private String[] applicationNames;

    private void initApplications() {
        applicationItems = new ArrayList<>();
        applicationNames = getResources().getStringArray(R.array.student_home_application);
        for (int i = 0; i < applicationIcons.length; i++) {
            TabEntity2 item = new TabEntity2(applicationNames[i], applicationIcons[i], applicationIcons[i]);
            applicationItems.add(item);
        }
        appAdapter.addAll(applicationItems);
        setApplicationClickListener();
    }

    private void setApplicationClickListener() {
        appAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each shortcut click clears the offline flag and sets the teacher role before
                // launching, whatever another screen left in these fields.
                AppConfig.isOffline = false;
                AppConfig.defaultRole = AppConfig.roleTeacher;
                // Each grid position maps to a screen and a module code; e.g. position 2 opens the
                // resource list with module "7", position 7 the question list with "9".
                switch (position) {
                    case 0: //通知
                        startModuleList(NewNoticeListActivity.class, "1",applicationNames[position]);
                        break;
                    case 1: //统计
                        startModuleList(BaseStatisticModuleListActivity.class, "2",applicationNames[position]);
                        break;
                    case 2: //资源
                        startModuleList(ResourceListActivity.class, "7",applicationNames[position]);
                        break;
                    case 3: //相册
                        startModuleList(AlbumListActivity.class, "6",applicationNames[position]);
                        break;
                    case 4: //图书
                        startModuleList(BookListActivity.class, "5",applicationNames[position]);
                        break;
                    case 5: //活动
                        startModuleList(ShareListActivity.class, "8",applicationNames[position]);
                        break;
                    case 6: //投票
                        startModuleList(VoteListActivity.class, "3",applicationNames[position]);
                        break;
                    case 7: //问答
                        startModuleList(QuestionListActivity.class,"9",applicationNames[position]);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * classId comes from AppConfig.schoolCode, which the class lookup sets, so a shortcut opened
     * before that response carries the earlier value; fromModule is passed here as a boolean,
     * unlike the string "1" used by virtualCalss and classGroup.
     */
    private void startModuleList(Class clazz, String module,String title) {
        Intent intent = new Intent(JXHDMainActivity.this, clazz);
        intent.putExtra("module", module);
        intent.putExtra("classId",AppConfig.schoolCode);
        intent.putExtra("fromModule",true);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.header_icon || view.getId() == R.id.user_name_tv){
            // schoolCode is reset to token before the ownership check; after a class lookup both
            // hold the same class id.
            AppConfig.schoolCode = AppConfig.token;

            // classInfo stays null until the class detail response arrives, so a click before then
            // does nothing; only a user whose name equals the class owner may change the logo.
            if(classInfo != null  && classInfo.owner.equals(AppConfig.getUsername(this))){
                selectedPhotos = new ArrayList<>();
                //允许编辑班级头像
                new com.tbruyelle.rxpermissions2.RxPermissions(this).request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                                        .subscribe(MainBooleanConsumer.create(this));
            }
        }
    }

    /**
     * Package-private, so it can be called from outside this class within the package; on grant it
     * opens a single-photo picker seeded with the empty list onClick just made.
     */
    void onStoragePermissionResult(Boolean granted) throws Exception{
        if (granted) {
            droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(1).setSelectedFiles(selectedPhotos).setActivityTheme(R.style.FilePickerTheme).pickPhoto(JXHDMainActivity.this);
        }else {
            showToast(getString(R.string.write_external_storage));
        }
    }
    /**
     * Called after both notice and statistics responses; a loadMode matching none of the three
     * markers leaves the loading state unchanged.
     */
    public void setupSearchView() {

        if(loadMode == AppState.pageSizeLarge){  //下拉刷新
            noticeRlv.refreshComplete();
        }else if(loadMode == AppState.retryCount){  //上拉刷新
            noticeRlv.loadMoreComplete();
        }else if( loadMode == AppState.loadMode ){
            showContent();//set the default Content layout
        }
    }

    public void virtualCalss(View view){
        // Opens the virtual class list with fromModule as the string "1".
        Intent intent = new Intent(this, VirtualClassListActivity.class);
        intent.putExtra("fromModule","1");
        startActivity(intent);
    }

    public void classGroup(View view){
        Intent intent = new Intent(this, ClassGroupListActivity.class);
        // Passes token rather than schoolCode as the class id; after a class lookup both hold the
        // same value.
        intent.putExtra("classId",AppConfig.token);
        intent.putExtra("fromModule","1");
        startActivity(intent);
    }

    /**
     * 班级信息
     */
    private void loadClassInfo(){
        // The dialog is closed in onClassDetailLoaded, which dismisses it at its start even when
        // the response carries no usable data.
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope environment = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();

        // The request carries only the user fields that createWithUserInfo fills; no class id is
        // known yet.
        BaseRequest baseRequest = BaseRequest.createWithUserInfo(this,BaseRequest.class);
        soapBody.classInfo = baseRequest;
        environment.body = soapBody;
        ApiRequests.requestWithActivity(environment,this, MainSyncListener.create(this));
    }

    void onClassDetailLoaded(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null){
            // The SOAP value is JSON for a UserInfo whose name itself holds a JSON list, parsed
            // here as AlbumListResult.
            UserInfo info = JsonUtils.fromJson(response.body.classResponse.classReturn.value, UserInfo.class);
            if (info != null){
                AlbumListResult albumListResult = JsonUtils.fromJson(info.getName(), AlbumListResult.class);
                if (albumListResult != null && albumListResult.albums != null && albumListResult.albums.size() > 0){
                    for(AlbumListResult.AlbumItem item : albumListResult.albums){
                        // Each entry whose desc equals the teacher role sets schoolCode, token and
                        // userId and starts a detail request; if several match, each sends a
                        // request and the last match's values stay in AppConfig.
                        if (!TextUtils.isEmpty(item.desc) && item.desc.equals(AppConfig.roleTeacher)){
                            AppConfig.schoolCode = item.id;
                            Log.d("classId",AppConfig.schoolCode);
                            AppConfig.token = item.id;
                            AppConfig.userId = item.name;
                            //获取班级详情
                            loadClassDetail();
                        }
                    }

                }
            }
        }
    }

    private void loadClassDetail(){
        // Shows a fresh loading dialog that onClassInfoLoaded dismisses.
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope environment = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();

        ReplyDeleteRequest request = BaseRequest.createWithUserInfo(this,ReplyDeleteRequest.class);
        // Uses the class id just stored by onClassDetailLoaded.
        request.classId =  AppConfig.schoolCode;
        soapBody.classDetail = request;
        environment.body = soapBody;
        ApiRequests.requestWithActivity(environment,this, MainRefreshListener.create(this));
    }

    /**
     * Set by onClassInfoLoaded and read by onClick to check logo ownership; null until then.
     */
    private ClassInfo classInfo;
    void onClassInfoLoaded(ResponseEnvelope response) {
        DialogUtils.dismissLoadingDialog();
        if (response != null){
            UserInfo info = JsonUtils.fromJson(response.body.classInfoResponse.classInfoReturn.value, UserInfo.class);
            if (info != null) {
                String className = info.getName();
                // The name may hold a one-element JSON array; e.g. "[{...}]" becomes "{...}" so it
                // can be parsed as a single ClassInfo.
                if (className.startsWith("[")) {
                    className = className.substring(1, className.length() - 1);
                }
                classInfo = JsonUtils.fromJson(className, ClassInfo.class);
                if (classInfo != null) {
                    masterTv.setText(TextUtils.isEmpty(classInfo.getMasterNames())? getString(R.string.no_setting) : classInfo.getMasterNames());

                    // The drawer name shows AppConfig.userId, set from the matching entry's name
                    // in onClassDetailLoaded.
                    userNameTv.setText(AppConfig.userId);
                    classPeopleCountTv.setText(String.valueOf(classInfo.getStudentCount()));

                    if (!TextUtils.isEmpty(classInfo.getAdminNames())) {
                        String adminNames = classInfo.getAdminNames();
                        // One trailing ASCII or full-width comma is dropped; e.g. "Li,Wang," shows
                        // as "Li,Wang".
                        if (adminNames.endsWith(",") || adminNames.endsWith("，")) {
                            classAdminTv.setText(adminNames.substring(0, adminNames.length() - 1));
                        } else {
                            classAdminTv.setText(adminNames);
                        }
                    } else {
                        classAdminTv.setText(getString(R.string.no_setting));
                    }

                    if (!TextUtils.isEmpty(classInfo.getLogoFileName())) {
                        // The logo URL joins serverUrl, the logo directory, a slash and the file
                        // name; the same URL is loaded, cropped to a circle, into both the class
                        // header and the drawer icon.
                        String headPath = AppConfig.serverUrl + classInfo.getLogoDir() + "/" + classInfo.getLogoFileName();

                        Glide.with(this).load(headPath)
                                .transform(new BitmapTransformation[]{new CircleTransform(this)})
                                .into(userHeadIv);
                        Glide.with(this).load(headPath)
                                .transform(new BitmapTransformation[]{new CircleTransform(this)})
                                .into(headerIconIv);
                    }
                }
            }
        }
    }

    /**
     * 通知、作业
     */
    private void loadNotices() {

        // Unlike the class requests, this one shows no loading dialog; progress comes from the
        // list's own refresh and load-more indicators.
        SoapEnvelope environment = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();

        PagedTypeRequest request = BaseRequest.createWithUserInfo(this, PagedTypeRequest.class);
        request.page = pageIndex;
        request.pageSize = AppState.pageSize;
        // Page size comes from AppState.pageSize and type "0" is sent with every notice request,
        // including refreshes and load-mores.
        request.type = "0";

        soapBody.dynamicList = request;
        environment.body = soapBody;
        ApiRequests.requestWithActivity(environment, this, MainUpdateListener.create(this));
    }

    void onNoticesLoaded(ResponseEnvelope response) {
        if ( response != null) {
            // Like the class responses, the UserInfo name holds nested JSON, here the
            // DynamicListResult page.
            UserInfo info = JsonUtils.fromJson(response.body.dynamicListResponse.dynamicListReturn.value, UserInfo.class);
            if (info != null) {
                DynamicListResult result = JsonUtils.fromJson(info.getName(), DynamicListResult.class);
                // Page 1 replaces the rows. A null or empty later page leaves the list unchanged,
                // but setupSearchView below still runs so the loading state ends.
                if (pageIndex == 1) {
                    noticeAdapter.clear();
                }
                if (result != null && result.items != null && result.items.size() > 0) {
                    noticeAdapter.addAll(result.items);
                }
            }
        }
        // Runs even for a null response, so a failed request still ends the refresh or load-more
        // state.
        setupSearchView();
    }

    /**
     * 刷新统计列表
     */
    private void loadStatistics() {

        SoapEnvelope environment = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();

        // classId reads schoolCode as it stands at this call; in onCreate this happens before the
        // class lookup response can update it.
        ClassDateRequest request = BaseRequest.createWithUserInfo(this, ClassDateRequest.class);
        request.classId =  AppConfig.schoolCode;
        // The current time is sent as "yyyy-MM-dd HH:mm:ss" with the device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date cur_date = new Date(System.currentTimeMillis());// 获取当前时间
        request.date = sdf.format(cur_date);

        soapBody.newInfo = request;
        environment.body = soapBody;
        ApiRequests.requestWithActivity(environment, this, MainLoadListener.create(this));
    }

    void onStatisticsLoaded(ResponseEnvelope response) {
        if ( response != null) {
            UserInfo info = JsonUtils.fromJson(response.body.newInfoResponse.newInfoReturn.value, UserInfo.class);
            if (info != null) {
                DeleteResult result = JsonUtils.fromJson(info.getName(), DeleteResult.class);
                if (result != null){
                    // The three counts land on shortcuts 0, 1 and 5; applicationItems is filled in
                    // onCreate before any request is sent, so these positions exist, and convert
                    // shows a badge for each count above zero.
                    applicationItems.get(0).index = result.code; //通知公告未读数量
                    applicationItems.get(1).index = result.count; //统计
                    applicationItems.get(5).index = result.flag; //活动
                    appAdapter.notifyDataSetChanged();
                }
            }
        }
        // With loadMode still at its initial value this shows the content layout.
        setupSearchView();
    }

    //修改班级头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Picker result: only the first selected path is cropped, so the single-photo limit
            // set in onStoragePermissionResult matters.
            case 233:
                if (resultCode == RESULT_OK && data != null) {
                    selectedPhotos = new ArrayList<>();
                    selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    ClipImageActivity.start(this,selectedPhotos.get(0));
                }
                break;
            case 231:
                // Crop result: the cropped file path arrives in the "bitmap" extra; a null intent
                // gives a null path, which the validity check must reject.
                String bitmapFileName = data == null ? null : data.getStringExtra("bitmap");
                if (FileUtils.isFileValid(bitmapFileName)) {
                    // The new logo is shown in the class header right away, before the upload
                    // finishes, so the view does not depend on the server reply.
                    Glide.with(this).load(bitmapFileName).transform(new BitmapTransformation[]{new CircleTransform(this)}).into(userHeadIv);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inJustDecodeBounds = true;
                    try {
                        // An OutOfMemoryError raised while starting the upload is caught and
                        // ignored, leaving the shown preview in place.
                        uploadClassLogo(bitmapFileName);
                    }catch (OutOfMemoryError e){
                        //异常处理
                    }
                }
                break;
        }
    }

    private void uploadClassLogo(final String path){
        // The dialog is dismissed by the upload listener or the IOException handler on failure.
        DialogUtils.showDefaultLoadingDialog(this);
        final File file = new File(path);
        final String fileName = file.getName();
        String type = FileOpener.getFileExtension(fileName);
        // The remote name is the current time in milliseconds plus the original extension, e.g.
        // "logo.png" is stored as "<millis>.png", so repeated uploads get distinct names.
        final String remoteName = String.valueOf(System.currentTimeMillis()) + "." +type;
        // The FTP transfer runs on its own thread; the IOException handler goes back to the UI
        // thread with runOnUiThread before touching the dialog and toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new FtpUploader(JXHDMainActivity.this).uploadFile(remoteName,
                            file,
                            "/classlogo",
                            new FtpUploader.UploadListener() {
                                @Override
                                public void onProgress(String inputLine, long now, File file) {
                                    // Failure is detected by comparing the progress line with the
                                    // localized upload-failure string.
                                    if (inputLine.equals(getResources().getString(R.string.ftp_upload_file_fail))) {
                                        DialogUtils.dismissLoadingDialog();
                                        showToast(getString(R.string.ftp_upload_file_fail));
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    // After the file is on the server, the original name and the
                                    // generated remote name are sent to the class logo service.
                                    uploadClassLogoInfo(fileName,remoteName);
                                }
                            });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        DialogUtils.dismissLoadingDialog();
                        showToast(getString(R.string.ftp_upload_file_fail));
                    });
                }
            }
        }).start();
    }

    private void uploadClassLogoInfo(String fileName,String remoteName){
        SoapEnvelope environment = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();

        ReplyDeleteRequest request = BaseRequest.createWithUserInfo(this, ReplyDeleteRequest.class);
        request.classId =  AppConfig.schoolCode;
        request.fileName = fileName;
        // The remote file name travels in the userName field of the request.
        request.userName = remoteName;

        soapBody.classLogo = request;
        environment.body = soapBody;
        ApiRequests.requestWithActivity(environment, this, MainPushListener.create(this));
    }

    void onUploadResult(ResponseEnvelope response) {
        if ( response != null) {
            UserInfo info = JsonUtils.fromJson(response.body.uploadClassLogoResponse.uploadClassLogoReturn.value, UserInfo.class);
            // Only the value "000" counts as success; a missing or different value shows the
            // failure toast, and a null response shows neither.
            if (info != null &&!TextUtils.isEmpty(info.getValue()) && info.getValue().equals("000")) {
                Toast.makeText(this, getString(R.string.upload_success),Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, getString(R.string.upload_fail),Toast.LENGTH_SHORT).show();
            }
        }
    }


}
