/*
 * Drives a teacher home screen with two three-column grids: one for the user's classes and one for
 * at most three approval entries, plus shortcut sections shown or hidden by role. On construction
 * it binds itself to the layout and builds both adapters. It then fills the class grid from the
 * cached AppConfig.session or requests it, and always requests the approval list. Each SOAP reply
 * returns through a small callback class to a package-private handler, which decodes a JSON string
 * nested inside another JSON object and refills the matching adapter. Click handlers set shared
 * static AppConfig flags such as isOffline and defaultRole before starting the next activity.
 */
package com.sylevo.mobile.jxhd.ui.home.dashboard;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.view.CircleTransform;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ChooseClassListItemBinding;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ListResponse;
import com.sylevo.mobile.jxhd.model.result.TitleListResponse;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.classList.NormalClassListActivity;
import com.sylevo.mobile.jxhd.ui.classList.VirtualClassListActivity;
import com.sylevo.mobile.jxhd.ui.classgroup.ClassGroupListActivity;
import com.sylevo.mobile.jxhd.ui.examine.ExamineApprovalListActivity;
import com.sylevo.mobile.jxhd.ui.home.HomeSchoolInteActivity;
import com.sylevo.mobile.jxhd.ui.statistic.StatisticGridViewActivity;
import com.sylevo.mobile.jxhd.ui.statistic.StatisticListActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

public class HomeDashboardPresenter {
    /**
     * Host activity, used as context for intents, strings, colors and Glide, and to leave the
     * loading state once data arrives.
     */
    private BaseActivity activity;
    /**
     * Layout binding that holds both grids and the role sections; it receives this presenter for
     * its click handlers.
     */
    private TeacherChooseClassBinding binding;
    /**
     * Adapter for the approval grid; it never holds more than three items after
     * populateApprovalList.
     */
    private BaseRecyclerAdapter<TitleListResponse.TitleItem, ChooseClassListItemBinding> approvalAdapter;//审批列表
    /**
     * Adapter for the class grid; its rows follow the order of AppConfig.session items, and its
     * click handler relies on that.
     */
    private BaseRecyclerAdapter<ListResponse.ListItem, ChooseClassListItemBinding> classAdapter;

    public HomeDashboardPresenter(BaseActivity activity, TeacherChooseClassBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The presenter is registered before init so the layout's click bindings can reach the
        // on...Click methods.
        this.binding.setPresenter(this);
        init();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // Both adapters must exist before any data is added or any request is sent, because the
        // result handlers fill them directly.
        setupClassAdapter();
        setupApprovalAdapter();
        // A cached session skips the class request, and the role sections are set from the cache.
        if (AppConfig.session != null) {//已加载缓存的班级列表
            updateRoleViews();
            classAdapter.addAll(AppConfig.session.getItems());
        } else {//未获取班级列表
            loadClassList();
        }
        // The approval list is fetched whether or not the class list was cached.
        loadApprovalList();
    }

    private void updateRoleViews() {
        activity.showContent();
        // The role codes come from the session message as one string and are matched by single
        // characters.
        String roleCode = AppConfig.session.getMessage();//用户角色的集合
        // With no role codes, the sections keep their layout visibility, but content is still
        // shown above.
        if (TextUtils.isEmpty(roleCode)) {
            return;
        }
        // Example: roleCode "1,3" shows the my-class and three-or-five sections and hides the two,
        // four and six sections.
        binding.roleThreeOrFiveLayout.setVisibility(roleCode.contains("3") || roleCode.contains("5") ? View.VISIBLE : View.GONE);
        binding.roleTwoLayout.setVisibility(roleCode.contains("2") ? View.VISIBLE : View.GONE);
        binding.roleFourLayout.setVisibility(roleCode.contains("4") ? View.VISIBLE : View.GONE);
        binding.roleSixLayout.setVisibility(roleCode.contains("6") ? View.VISIBLE : View.GONE);
        binding.myClassLl.setVisibility(roleCode.contains("1") ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置审批的适配器
     */
    private void setupApprovalAdapter() {
        // Three columns, matching the class grid.
        binding.virtualClassRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        approvalAdapter = new BaseRecyclerAdapter<TitleListResponse.TitleItem, ChooseClassListItemBinding>(R.layout.choose_class_list_item) {
            @Override
            public void convert(TitleListResponse.TitleItem titleItem, int position, ChooseClassListItemBinding binding) {
                // For an approval entry, id holds the display name and name holds the class id
                // passed on click.
                binding.className.setText(titleItem.getId());
                binding.classTeacherSponsor.setVisibility(View.GONE);
                // Detail selects one of three labels; any other value leaves classStatus
                // unchanged.
                String  virtualClassIdentify = titleItem.getDetail();
                if (!TextUtils.isEmpty(virtualClassIdentify)) {
                    if (virtualClassIdentify.equals(AppConfig.typeCodeOne)) {
                        setStatusLabel(binding.classStatus, activity.getString(R.string.exit),
                                R.color.white, R.drawable.t_chooseclass_vrclass_exit_lable);//显示退出
                    } else if (virtualClassIdentify.equals(AppConfig.roleAdmin)) {
                        setStatusLabel(binding.classStatus, activity.getString(R.string.administrator),
                                R.color.orange_light, R.drawable.t_chooseclass_vrclass_manage_lable);//显示管理人
                    } else if (virtualClassIdentify.equals(AppConfig.typeCodeTwo)) {
                        setStatusLabel(binding.classStatus, activity.getString(R.string.join),
                                R.color.white, R.drawable.t_chooseclass_vrclass_join_lable);//显示加入
                    }
                }

                // Author holds the avatar path and date holds the folder it sits under.
                String iconPath = titleItem.getAuthor();
                if (!TextUtils.isEmpty(iconPath)) {
                    // Example: date "img" and author "a.png," give serverUrl + "img/a.png", since
                    // one trailing comma is stripped.
                    String thumbnailUrl = AppConfig.serverUrl + titleItem.getDate() + "/" + (!iconPath.endsWith(",") ? iconPath :
                            iconPath.substring(0, iconPath.length() - 1));
                    // CircleTransform makes Glide crop the avatar to a circle.
                    Glide.with(activity).load(thumbnailUrl).transform(new BitmapTransformation[]{new CircleTransform(activity)}).into(binding.classAvatarImg);
                } else {
                    // Without a path, the default avatar is set as a background, not as the image
                    // as in the class grid.
                    binding.classAvatarImg.setBackgroundResource(R.drawable.t_vrclasslist_avator_default);
                }
            }
        };
        binding.virtualClassRecyclerView.setAdapter(approvalAdapter);
        approvalAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // getDetail may be missing here. Offline mode is on only for the typeCodeTwo
                // code.
                AppConfig.isOffline = TextUtils.equals(approvalAdapter.getItem(position).getDetail(), AppConfig.typeCodeTwo);
                // Approval entries open the interaction screen in the parent role, unlike the
                // teacher role of the class grid.
                AppConfig.defaultRole = AppConfig.roleParent;
                Intent intent = new Intent(activity, HomeSchoolInteActivity.class);
                TitleListResponse.TitleItem classItem = approvalAdapter.getItem(position);
                // approval is false only for entries whose detail equals the admin code.
                intent.putExtra("approval", !TextUtils.equals(classItem.getDetail(), AppConfig.roleAdmin));
                intent.putExtra("classId", String.valueOf(classItem.getName()));
                intent.putExtra("classname", classItem.getId());
                // Request code 100 is the same one class grid clicks use.
                activity.startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * 设置审批中虚拟班级的状态
     * <p>
     * class_status - TextView
     * class_status_desc - String
     */
    private void setStatusLabel(TextView classStatus, String classStatusDesc, int textColor, int tvBackground) {
        // Applies the text, a color resource id resolved here, and a background drawable to one
        // status label.
        classStatus.setText(classStatusDesc);
        classStatus.setTextColor(activity.getResources().getColor(textColor));
        classStatus.setBackgroundResource(tvBackground);
    }

    /**
     * 设置普通班级的适配器
     */
    private void setupClassAdapter() {
        binding.myClassRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        classAdapter = new BaseRecyclerAdapter<ListResponse.ListItem, ChooseClassListItemBinding>(R.layout.choose_class_list_item) {
            @Override
            public void convert(ListResponse.ListItem listItem, int position, ChooseClassListItemBinding binding) {
                // itemId holds the shown class name, and itemCount holds the class id used on
                // click.
                binding.className.setText(listItem.getItemId());
                binding.classStatus.setVisibility(View.GONE);
                // An itemName containing "1" labels the user as subject teacher, any other
                // non-empty value as class head, and an empty one as plain teacher.
                if (!TextUtils.isEmpty(listItem.getItemName())) {
                    binding.classTeacherSponsor.setText(listItem.getItemName().contains("1") ? activity.getString(R.string.subject_teacher) : activity.getString(R.string.class_header));
                } else {
                    binding.classTeacherSponsor.setText(activity.getString(R.string.teacher));
                }
                binding.classTeacherSponsor.setTextColor(activity.getResources().getColor(R.color.text_gray_color));
                String itemDate = listItem.getItemDate();
                if (!TextUtils.isEmpty(itemDate)) {
                    // Same URL rule as the approval grid, with itemType as the folder and itemDate
                    // as the path.
                    String thumbnailUrl = AppConfig.serverUrl + listItem.getItemType() + "/" + (!itemDate.endsWith(",") ? itemDate :
                            itemDate.substring(0, itemDate.length() - 1));
                    Glide.with(activity).load(thumbnailUrl).transform(new BitmapTransformation[]{new CircleTransform(activity)}).into(binding.classAvatarImg);

                } else {
                    binding.classAvatarImg.setImageResource(R.drawable.t_vrclasslist_avator_default);
                }
            }
        };
        binding.myClassRecyclerView.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Class entries always open online and in the teacher role.
                AppConfig.isOffline = false;
                AppConfig.defaultRole = AppConfig.roleTeacher;
                Intent intent = new Intent(activity, HomeSchoolInteActivity.class);
                // Reads from the session list, not the adapter, which holds the same items in the
                // same order.
                ListResponse.ListItem classItem = AppConfig.session.getItems().get(position);
                // getItemName may be empty here, as convert also accepts.
                intent.putExtra("approval", TextUtils.isEmpty(classItem.getItemName()) || !classItem.getItemName().contains("1"));
                // Example: itemName "12" gives approval false and also stores the class id as
                // AppConfig.account.
                intent.putExtra("classId", String.valueOf(classItem.getItemCount()));
                if (!TextUtils.isEmpty(classItem.getItemName()) && (classItem.getItemName()).contains("2")) {
                    AppConfig.account = String.valueOf(classItem.getItemCount());
                }
                intent.putExtra("classname", classItem.getItemId());
                activity.startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * 统计列表点击事件
     */
    public void onStatisticFourClick(View v) {
        // Each statistic shortcut turns on offline mode, sets the teacher role and passes its own
        // type code.
        AppConfig.isOffline = true;
        AppConfig.defaultRole = AppConfig.roleTeacher;
        Intent it = new Intent(activity, StatisticListActivity.class);
        it.putExtra("type", AppConfig.typeCodeFour);
        activity.startActivity(it);
    }

    /**
     * 统计列表点击事件
     */
    public void onStatisticThreeClick(View v) {
        AppConfig.isOffline = true;
        AppConfig.defaultRole = AppConfig.roleTeacher;
        Intent it = new Intent(activity, StatisticListActivity.class);
        it.putExtra("type", AppConfig.typeCodeThree);
        activity.startActivity(it);
    }

    /**
     * 数据统计点击事件
     */
    public void onStatisticFiveClick(View v) {
        // Opens the grid statistics screen rather than the list used by the three and four
        // shortcuts.
        AppConfig.isOffline = true;
        AppConfig.defaultRole = AppConfig.roleTeacher;
        Intent it = new Intent(activity, StatisticGridViewActivity.class);
        it.putExtra("type", AppConfig.typeCodeFive);
        activity.startActivity(it);
    }

    /**
     * 待审批点击事件
     */
    public void onApprovalClick(View v) {
        // Turns on offline mode but leaves defaultRole as the last click set it.
        AppConfig.isOffline = true;
        Intent it = new Intent(activity, ExamineApprovalListActivity.class);//待审批列表
        it.putExtra("fromVirtualApproval", true);
        activity.startActivity(it);
    }

    /**
     * 跳转到虚拟班点击事件
     */
    public void onVirtualClassClick(View v) {
        // Changes no shared flags; code 101 keeps its result apart from the class clicks' 100.
        Intent intent = new Intent(activity, VirtualClassListActivity.class);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * 跳转到班群点击事件
     */
    public void onClassGroupClick(View v) {
        // Marks AppConfig as initialized before opening the group list.
        AppConfig.isInitialized = true;
        Intent intent = new Intent(activity, ClassGroupListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到班级列表点击事件
     */
    public void onNormalClassClick(View view) {
        // Turns on offline mode before opening the normal class list.
        AppConfig.isOffline = true;
        Intent intent = new Intent(activity, NormalClassListActivity.class);
        intent.putExtra("fromModule", false);
        activity.startActivity(intent);
    }

    /**
     * 获取班级列表
     */
    public void loadClassList() {
        // Builds a SOAP envelope whose body carries only the role info request made from the
        // user's stored info; the reply comes back through ClassListLoadCallback.
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        body.roleInfo = BaseRequest.createWithUserInfo(activity, BaseRequest.class);
        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope, activity, ClassListLoadCallback.create(this));
    }

    /**
     * Package-private entry point used by ClassListLoadCallback.
     */
    void onClassListLoaded(ResponseEnvelope response) {
        handleClassListResult(response);
    }

    private void handleClassListResult(ResponseEnvelope result) {
        if (result != null) {
            // The reply is nested JSON: the return value decodes to UserInfo, whose name field
            // holds a second JSON string with the class list.
            UserInfo userInfo = JsonUtils.fromJson(result.body.roleInfoResponse.roleInfoReturn.value, UserInfo.class);
            if (userInfo != null) {
                ListResponse classList = JsonUtils.fromJson(userInfo.getName(), ListResponse.class);
                // If the list fails to decode, the cache and the grid stay as they were.
                if (classList == null) {
                    return;
                }
                // The decoded list replaces the cache, which the next init and the class click
                // handler then read.
                AppConfig.session = classList;
                updateRoleViews();
                // Clearing first keeps a repeated load from duplicating rows.
                if (classAdapter != null && classAdapter.getData() != null && classAdapter.getData().size() > 0) {
                    classAdapter.clear();
                }
                classAdapter.addAll(AppConfig.session.getItems());
            }
        }
    }

    /**
     * 获取虚拟班列表
     */
    public void loadApprovalList() {
        // Same envelope pattern as loadClassList but with the virtual class list field; the reply
        // reaches onApprovalListLoaded.
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        body.virtualClassList = BaseRequest.createWithUserInfo(activity, BaseRequest.class);
        soapEnvelope.body = body;
        ApiRequests.requestWithActivity(soapEnvelope, activity, ApprovalListLoadCallback.create(this));
    }

    /**
     * Package-private entry point used by ApprovalListLoadCallback.
     */
    void onApprovalListLoaded(ResponseEnvelope response) {
        handleApprovalListResult(response);
    }

    private void handleApprovalListResult(ResponseEnvelope result) {
        // Content is shown before any checks, so the screen leaves the loading state even when the
        // reply is null or empty.
        activity.showContent();
        if (result != null) {
            // Same two-stage decoding as the class list, using the virtual class list return
            // value.
            UserInfo userInfo = JsonUtils.fromJson(result.body.virtualClassListResponse.virtualClassListReturn.value, UserInfo.class);
            if (userInfo != null) {
                TitleListResponse titleListResponse = JsonUtils.fromJson(userInfo.getName(), TitleListResponse.class);
                // A missing or empty list leaves the previous approval entries in place.
                if (titleListResponse != null && titleListResponse.getItems() != null && titleListResponse.getItems().size() > 0) {
                    populateApprovalList(titleListResponse);
                }
            }
        }
    }

    /**
     * 填充审批列表
     */
    private void populateApprovalList(TitleListResponse titleListResponse) {
        // Old entries are cleared so each load shows only the new items.
        if (approvalAdapter != null && approvalAdapter.getData() != null && approvalAdapter.getData().size() > 0) {
            approvalAdapter.clear();
        }
        // Example: five items show only the first three, and three or fewer are added whole.
        if (titleListResponse.getItems().size() > 3) {//超过3个时只显示前三个
            for (int i = 0; i < 3; i++) {
                approvalAdapter.add(titleListResponse.getItems().get(i));
            }
        } else {
            approvalAdapter.addAll(titleListResponse.getItems());
        }
    }
}
