/*
 * Lets the user tick people in a grid and, when fromModule is vote or notice, in a second grid of
 * parents, then hands the picks back to the caller. Which list fills the first grid depends on the
 * addGroup extra: loadGroupMembers when it is set, loadClassMembers otherwise. Each list comes
 * from a SOAP request whose callback parses the reply and adds rows to its adapter. The selection
 * does not live in the adapters but in static lists on AppConfig: accountNames with selectedNames
 * for the first grid, and recentList with favoriteList for parents, each pair kept index-aligned.
 * Row binding reads those lists to set check marks, the toggles and select-all rewrite them and
 * refresh, and the confirm button joins them into comma-terminated strings for setResult.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ChoosePeopleBinding;
import com.sylevo.mobile.jxhd.databinding.ChoosePeopleItemBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ReplyDeleteRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.UserRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.DualListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;

/**
 * Expects AppConfig.accountNames and selectedNames, and for vote or notice also recentList and
 * favoriteList, to be non-null before any row is tapped or a tab is switched, since the toggles,
 * classLL and myLL use them without null checks; ClassGroupCreateActivity resets the first pair to
 * empty lists before starting this screen.
 */
public class ChoosePeopleActivity extends BaseActivity<ChoosePeopleBinding> {

    /**
     * Feeds the first grid (recyclerView), which shows either class members or, in addGroup mode,
     * the list from loadGroupMembers.
     */
    private BaseRecyclerAdapter<DualListResult.DualItem, ChoosePeopleItemBinding> studentAdapter;

    /**
     * Feeds the parent grid (parentRv), which is only loaded when fromModule is vote or notice.
     */
    private BaseRecyclerAdapter<DualListResult.DualItem, ChoosePeopleItemBinding> parentAdapter;

    /**
     * Unticked by every single toggle, because a hand-made change no longer matches a bulk
     * select-all.
     */
    private CheckBox selectAllCheckBox;

    /**
     * Value of the fromModule extra; it picks the toolbar colour in test mode, whether the parent
     * tab is shown, and the tab highlight colour.
     */
    private String sourceModule;

    /**
     * Which grid select-all acts on: 1 for the first grid, 2 for the parent grid; classLL and myLL
     * set it.
     */
    private int selectedTab = 1;

    /**
     * When equal to "addGroup", first-grid rows are labelled by date and keyed by url; otherwise
     * they are labelled by id and keyed by title, in binding, toggling and select-all alike.
     */
    private String addGroupFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_people);

        sourceModule = getIntent().getStringExtra("fromModule");
        setTitle(getString(R.string.select_message_receive_people));

        selectAllCheckBox = (CheckBox) findViewById(R.id.select_all_cb);
        setRightText(getString(R.string.confirm));

//        根据来源模块设置标题栏颜色
        if (AppConfig.isTestMode && sourceModule != null) {
            // Reached only in test mode with a non-null module: "notice" gets red, "practice"
            // blue, and any other value orange.
            if ( sourceModule.equals("notice")){
                baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.notice_red_color));
            }else if (sourceModule.equals("practice")){
                baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.practice_blue_color));
            }else {
                baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.vote_orange_color));
            }

        }

        // The adapters must exist before any load starts, because each load callback adds its rows
        // to them.
        setupSearchView();

        // Read before the load is chosen; both the row binding and toggleStudent check it later,
        // so it decides which DualItem fields act as key and label.
        addGroupFlag = getIntent().getStringExtra("addGroup");
        if (!TextUtils.isEmpty(addGroupFlag) && addGroupFlag.equals("addGroup")) {
            loadGroupMembers();
        } else {
            loadClassMembers();
        }

//        来自调查或者公告才显示标签并加载家长数据
        if ("vote".equals(sourceModule) || "notice".equals(sourceModule)) {
            // The tab header and the parent list appear only for vote and notice; the student tab
            // starts highlighted in the module colour, orange for vote and red for notice.
            binding.selectClassMine.root.setVisibility(View.VISIBLE);
            binding.selectClassMine.classTitleText.setText(getString(R.string.student_list));
            binding.selectClassMine.myTitleText.setText(getString(R.string.parent_list));
            loadParents();
            binding.selectClassMine.classTitleText.setTextColor(sourceModule.equals("vote") ? getResources().getColor(R.color.vote_orange_color) : getResources().getColor(R.color.notice_red_color));
            binding.selectClassMine.classImageBg.setBackgroundColor(sourceModule.equals("vote") ? getResources().getColor(R.color.vote_orange_color) : getResources().getColor(R.color.notice_red_color));
            binding.selectClassMine.myImageBg.setBackgroundColor(sourceModule.equals("vote") ? getResources().getColor(R.color.vote_orange_color) : getResources().getColor(R.color.notice_red_color));
        } else {
            binding.selectClassMine.root.setVisibility(View.GONE);
        }

    }

    /**
     * Creates both adapters and attaches each to a three-column grid; the adapters start empty and
     * are filled later by the load callbacks.
     */
    private void setupSearchView() {

        //学生列表，建群时为老师列表
        studentAdapter = new BaseRecyclerAdapter<DualListResult.DualItem, ChoosePeopleItemBinding>(R.layout.choose_people_item) {
            @Override
            public void convert(DualListResult.DualItem item, final int position, ChoosePeopleItemBinding holder) {
                // Check marks are recomputed from AppConfig.accountNames on every bind, so
                // refreshing after a change redraws all marks; a null or empty list leaves every
                // box unticked.
                if (!TextUtils.isEmpty(addGroupFlag) && addGroupFlag.equals("addGroup")) {
                    holder.checkBox.setText(item.date);
                    if (AppConfig.accountNames != null && AppConfig.accountNames.size() > 0) {
                        if (AppConfig.accountNames.contains(item.url)) {
                            holder.checkBox.setChecked(true);
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else {
                    if (item != null) {
                        holder.checkBox.setText(item.id);
                    }
                    if (AppConfig.accountNames != null && AppConfig.accountNames.size() > 0) {
                        if (AppConfig.accountNames.contains(item.title)) {
                            holder.checkBox.setChecked(true);
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }

                // Tapping the box itself runs the same toggle as tapping the row, so both paths
                // update AppConfig the same way.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleStudent(position);
                    }
                });
            }
        };

        //家长列表
        parentAdapter = new BaseRecyclerAdapter<DualListResult.DualItem, ChoosePeopleItemBinding>(R.layout.choose_people_item) {
            @Override
            public void convert(DualListResult.DualItem item, final int position, ChoosePeopleItemBinding holder) {
                if (item != null) {
                    holder.checkBox.setText(item.date);
                }

                // Parents are keyed by status and labelled by date, and their marks come from
                // AppConfig.recentList in the same way that students use accountNames.
                if (AppConfig.recentList != null && AppConfig.recentList.size() > 0) {
                    if (AppConfig.recentList.contains(item.status)) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else {
                    holder.checkBox.setChecked(false);
                }

                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleParent(position);
                    }
                });
            }
        };

        studentAdapter.setOnItemClickListener(this::onStudentItemClick);
        parentAdapter.setOnItemClickListener(this::onParentItemClick);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(studentAdapter);

        binding.parentRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.parentRv.setAdapter(parentAdapter);
    }

    void onStudentItemClick(View view, int position) {
        toggleStudent(position);
    }

    void onParentItemClick(View view, int position) {
        toggleParent(position);
    }

    /**
     * Adds or removes the parent's status in recentList and its date in favoriteList as a pair, so
     * the two stay index-aligned for rightClick, then refreshes to redraw marks. Example: tapping
     * an unticked row with status s7 and date Lee appends s7 and Lee; tapping it again removes
     * both.
     */
    private void toggleParent(int position) {
        selectAllCheckBox.setChecked(false);

        String status = parentAdapter.getItem(position).status;
        String date = parentAdapter.getItem(position).date;
        if (AppConfig.recentList.contains(status)) {
            AppConfig.recentList.remove(status);
            AppConfig.favoriteList.remove(date);
        } else {
            AppConfig.recentList.add(status);
            AppConfig.favoriteList.add(date);
        }
        parentAdapter.refresh();
    }


    /**
     * Does the same paired toggle for the first grid: the key goes in accountNames and the label
     * in selectedNames, taken from url and date in addGroup mode and from title and id otherwise.
     */
    private void toggleStudent(int position) {
        selectAllCheckBox.setChecked(false);
        String accountName = "";
        String selectedName = "";
        if (!TextUtils.isEmpty(addGroupFlag) && addGroupFlag.equals("addGroup")) {
            accountName = studentAdapter.getItem(position).url;
            selectedName = studentAdapter.getItem(position).date;
        } else {
            accountName = studentAdapter.getItem(position).title;
            selectedName = studentAdapter.getItem(position).id;
        }

        if (AppConfig.accountNames.contains(accountName)) {
            AppConfig.accountNames.remove(accountName);
            AppConfig.selectedNames.remove(selectedName);
        } else {
            AppConfig.accountNames.add(accountName);
            AppConfig.selectedNames.add(selectedName);
        }
        studentAdapter.refresh();
    }

    /**
     * Asks for the class student list using the user name, the app key as user type and
     * AppConfig.schoolCode as class id; the reply arrives in onClassMembersLoaded.
     */
    private void loadClassMembers() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest studentsRequest = new ReplyDeleteRequest();
        studentsRequest.token = "";

        studentsRequest.userId = AppConfig.getUsername(this);
        studentsRequest.userType = AppConfig.getAppKey(this);
        studentsRequest.classId = AppConfig.schoolCode;

        soapBody.studentList = studentsRequest;
        soapEnvelope.body = soapBody;

        ApiRequests.requestWithActivity(soapEnvelope, this, this::onClassMembersLoaded);

    }

    void onClassMembersLoaded(ResponseEnvelope soapResponse) {
        showClassMembers(soapResponse);
    }

    /**
     * showContent runs first, so the screen leaves its loading state even when the reply is null
     * or holds no rows.
     */
    private void showClassMembers(ResponseEnvelope result) {
        showContent();
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.studentListResponse.studentListReturn.value, UserInfo.class);
            if (userInfo != null) {
                String jsonString = userInfo.getName();
                // Text that does not already start with {list: is wrapped so it parses as
                // DualListResult; for example [{...}] becomes {list:[{...}]}, while text that
                // already starts that way is used as is.
                if (!jsonString.startsWith("{list:")) {
                    jsonString = "{list:" + jsonString + "}";
                }
                DualListResult classMemberResult = JsonUtils.fromJson(jsonString, DualListResult.class);
                if (classMemberResult != null && classMemberResult.items != null && classMemberResult.items.size() > 0) {
                    studentAdapter.addAll(classMemberResult.items);
                } else {
                    // Only the student load reports an empty result; showParents stays silent when
                    // no parents come back.
                    showToast(getString(R.string.no_data));
                }
            }
        }
    }

    /**
     * Uses the same request shape as loadClassMembers, but fills the parentList slot and sets no
     * user type.
     */
    private void loadParents() {

        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        ReplyDeleteRequest parentRequest = new ReplyDeleteRequest();
        parentRequest.token = "";
        parentRequest.userId = AppConfig.getUsername(this);
        parentRequest.classId = AppConfig.schoolCode;
        soapBody.parentList = parentRequest;
        soapEnvelope.body = soapBody;

        ApiRequests.requestWithActivity(soapEnvelope, this, this::onParentsLoaded);

    }

    void onParentsLoaded(ResponseEnvelope soapResponse) {
        showParents(soapResponse);
    }


    private void showParents(ResponseEnvelope result) {
        showContent();
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.parentListResponse.parentListReturn.value, UserInfo.class);
            if (userInfo != null) {
                String jsonString = userInfo.getName();
                if (!jsonString.startsWith("{list:")) {
                    jsonString = "{list:" + jsonString + "}";
                }
                DualListResult parentResult = JsonUtils.fromJson(jsonString, DualListResult.class);
                if (parentResult != null && parentResult.items != null && parentResult.items.size() > 0) {
                    parentAdapter.addAll(parentResult.items);
                }
            }
        }
    }

    /**
     * Builds a UserRequest prefilled by BaseRequest.createWithUserInfo, scoped to
     * AppConfig.schoolCode and the teacher role, with type "1" and empty search text.
     */
    private void loadGroupMembers() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        UserRequest request = BaseRequest.createWithUserInfo(this, UserRequest.class);
        request.classId = AppConfig.schoolCode;
        request.classType = AppConfig.roleTeacher;
        request.type = "1";
        request.searchContent = "";
        body.user = request;
        soapEnvelope.body = body;

        ApiRequests.requestWithActivity(soapEnvelope, this, this::onGroupMembersLoaded);
    }

    void onGroupMembersLoaded(ResponseEnvelope soapResponse) {
        showGroupMembers(soapResponse);
    }

    /**
     * Unlike the other two loaders, this parses the name text without the {list: wrapper and takes
     * rows from otherItems; the select-all row is shown only when at least one member comes back.
     */
    private void showGroupMembers(ResponseEnvelope result) {
        showContent();
        if (result != null) {
            UserInfo userInfo = JsonUtils.fromJson(result.body.userResponse.userReturn.value, UserInfo.class);
            if (userInfo != null) {
                DualListResult groupMemberResult = JsonUtils.fromJson(userInfo.getName(), DualListResult.class);
                if (groupMemberResult != null && groupMemberResult.otherItems != null && groupMemberResult.otherItems.size() > 0) {
                    studentAdapter.addAll(groupMemberResult.otherItems);
                    binding.selectAllLl.setVisibility(View.VISIBLE);
                } else {
                    binding.selectAllLl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        // Confirms only if either grid has a selection; otherwise it shows the prompt and the
        // screen stays open.
        if ((AppConfig.accountNames != null && AppConfig.accountNames.size() > 0) || (AppConfig.recentList != null && AppConfig.recentList.size() > 0)) {
            StringBuilder name = new StringBuilder();
            StringBuilder id = new StringBuilder();
            StringBuilder parentName = new StringBuilder();
            StringBuilder parentId = new StringBuilder();
            if (AppConfig.accountNames != null && AppConfig.accountNames.size() > 0) {
                // selectedNames is read with the indices of accountNames, so the two must match in
                // length and order. Example: accountNames [a1, a2] with selectedNames [Ann, Bo]
                // gives peopleid "a1,a2," and peoplesname "Ann,Bo,", each ending in a comma.
                for (int i = 0; i < AppConfig.accountNames.size(); i++) {
                    name = name.append(AppConfig.selectedNames.get(i) + ",");
                    id = id.append(AppConfig.accountNames.get(i) + ",");
                }
            }
            if (AppConfig.recentList != null && AppConfig.recentList.size() > 0) {
                for (int i = 0; i < AppConfig.recentList.size(); i++) {
                    parentName.append(AppConfig.favoriteList.get(i) + ",");
                    parentId.append(AppConfig.recentList.get(i) + ",");
                }
            }

            // All four extras are always set; a side with no picks sends an empty string.
            Intent intent = new Intent();
            intent.putExtra("peoplesname", name.toString());
            intent.putExtra("peopleid", id.toString());

            intent.putExtra("parentName", parentName.toString());
            intent.putExtra("parentId", parentId.toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showToast(getString(R.string.select_message_receive_people));
        }
    }

    /**
     * Switches to the first grid and ticks select-all only when the selected count equals the row
     * count; for example 5 of 5 ticks it and 4 of 5 clears it.
     */
    public void classLL(View v) {
        selectedTab = 1;
        binding.selectClassMine.classTitleText.setTextColor(sourceModule.equals("vote") ? getResources().getColor(R.color.vote_orange_color) : getResources().getColor(R.color.notice_red_color));
        binding.selectClassMine.myTitleText.setTextColor(getResources().getColor(R.color.text_main_color));
        binding.selectClassMine.myImageBg.setVisibility(View.GONE);
        binding.selectClassMine.classImageBg.setVisibility(View.VISIBLE);
        binding.parentRv.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        if (AppConfig.accountNames.size() == studentAdapter.getData().size()) {
            binding.selectAllCb.setChecked(true);
        } else {
            binding.selectAllCb.setChecked(false);
        }
    }

    /**
     * Rebuilds the current tab's lists from scratch. Ticked means every row is added; unticked
     * means the selection becomes empty. Students are keyed and labelled as toggleStudent keys
     * them: url and date for addGroup, otherwise title and id.
     */
    public void selectAllCb(View v) {
        if (selectedTab == 1) {
            AppConfig.accountNames = new ArrayList<>();
            AppConfig.selectedNames = new ArrayList<>();
            if (selectAllCheckBox.isChecked()) {
                for (DualListResult.DualItem item : studentAdapter.getData()) {
                    AppConfig.accountNames.add("addGroup".equals(addGroupFlag) ? item.url : item.title);
                    AppConfig.selectedNames.add("addGroup".equals(addGroupFlag) ? item.date : item.id);
                }
            }
            studentAdapter.refresh();
        } else {
            AppConfig.recentList = new ArrayList<>();
            AppConfig.favoriteList = new ArrayList<>();
            if (selectAllCheckBox.isChecked()) {
                for (DualListResult.DualItem item : parentAdapter.getData()) {
                    AppConfig.recentList.add(item.status);
                    AppConfig.favoriteList.add(item.date);
                }
            }
            parentAdapter.refresh();
        }
    }

    /**
     * Switches to the parent grid; select-all is ticked only when at least one parent is selected
     * and that count equals the parent row count, so an empty parent list leaves it unticked.
     */
    public void myLL(View v) {
        selectedTab = 2;
        binding.selectClassMine.classTitleText.setTextColor(getResources().getColor(R.color.text_main_color));
        binding.selectClassMine.myTitleText.setTextColor(sourceModule.equals("vote") ? getResources().getColor(R.color.vote_orange_color) : getResources().getColor(R.color.notice_red_color));
        binding.selectClassMine.classImageBg.setVisibility(View.GONE);
        binding.selectClassMine.myImageBg.setVisibility(View.VISIBLE);
        binding.parentRv.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        if (AppConfig.recentList.size() >= 1 && AppConfig.recentList.size() == parentAdapter.getData().size()) {
            binding.selectAllCb.setChecked(true);
        } else {
            binding.selectAllCb.setChecked(false);
        }
    }
}
