/*
 * Lets the user pick question recipients by class, person type and search keyword. Startup resets
 * the selection map, wires the list and spinners, then asks for the class list. handleTypeResponse
 * fills the class spinner and runs the first people query, and each later spinner change or search
 * key runs setupSearchView again. Picks live in AppConfig.cacheMap as user id to name, so they
 * survive re-queries. Confirm returns them as comma-ended strings in the result intent.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.ChooseboxItemBinding;
import com.sylevo.mobile.jxhd.databinding.QuestionSelectPeopleBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.UserRequest;
import com.sylevo.mobile.jxhd.model.result.HomeworkListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.model.result.WorkResult;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionSelectPeopleActivity extends BaseActivity<QuestionSelectPeopleBinding> {

    private BaseRecyclerAdapter<WorkResult.WorkItem, ChooseboxItemBinding> peopleAdapter;
    /**
     * Position of the type spinner as a string ("0" all, "1" student, "2" teacher). While it is
     * null, no type is sent.
     */
    private String selectedType;
    /**
     * groupNames and groupIds run in parallel: the spinner shows groupNames[i], and selecting it
     * sends groupIds[i].
     */
    private List<String> groupNames;
    private List<String> groupIds;
    private List<String> typeNames;
    private String selectedGroupId;

    /**
     * Null or empty means no search text is sent.
     */
    private String searchKeyword;
    /**
     * Index 0 queries with roleTeacher and any other index with roleParent.
     */
    private int selectedGroupIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_select_people);
        // initViews resets cacheMap before the adapter binds any row that reads it. initPresenter
        // runs last because its reply fills the class spinner that initSpinners has wired.
        initViews();
        initPeopleAdapter();
        initSpinners();
        initPresenter();
    }

    /**
     * 初始化答疑人员查询结果适配器
     */
    private void initPeopleAdapter() {
        peopleAdapter = new BaseRecyclerAdapter<WorkResult.WorkItem, ChooseboxItemBinding>(R.layout.choosebox_item){
            @Override
            public void convert(WorkResult.WorkItem item, int position, ChooseboxItemBinding binding1) {
                if (item != null) {
                    binding1.useTime.setText(item.name);
                }
                // Each bind sets the checkbox from cacheMap by id, so the map decides the state
                // rather than the recycled view.
                if (AppConfig.cacheMap.containsKey(item.id)) {
                    binding1.checkBox.setChecked(true);
                } else {
                    binding1.checkBox.setChecked(false);
                }
                // The listener is set on every bind, so it captures this row's current position.
                binding1.checkBox.setOnClickListener(view -> onCheckClick(position, view));
            }

            void onCheckClick(int position, View view){
                // Any single toggle clears the select-all box, even when it selects a row, and
                // whether every row is now picked is not rechecked.
                binding.selectAllCheckBox.setChecked(false);//全选

                // 回调到父view处理
                toggleChecked(position);
            }
        };
        peopleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // 回调到父view处理
                toggleChecked(position);
                peopleAdapter.refresh();//刷新界面
            }
        });
        binding.peopleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.peopleRecyclerView.setAdapter(peopleAdapter);
    }

    /**
     * 存取选择的答疑人员
     */
    private void toggleChecked(int position) {
        // Entries are keyed by id, so two rows with the same id share one pick.
        String userId = peopleAdapter.getItem(position).id;
        String name = peopleAdapter.getItem(position).name;

        if (AppConfig.cacheMap.containsKey(userId)) {
            AppConfig.cacheMap.remove(userId);
        } else {
            AppConfig.cacheMap.put(userId, name);
        }
    }

    /**
     * 页面信息绘制
     */
    private void initViews() {
        // A fresh map on each creation drops picks left from an earlier visit.
        AppConfig.cacheMap = new HashMap<>();
        setTitle(R.string.select_question_receiver_people);
        baseBinding.rightTv.setVisibility(View.VISIBLE);
        baseBinding.rightTv.setText(R.string.confirm);
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Search and Enter fire only on ACTION_DOWN, so one press runs one
                // query. Returning false lets the field still handle the key.
                if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field gives "", which setupSearchView leaves out, so the next query
                    // lists everyone in the class.
                    searchKeyword = TextUtils.isEmpty(binding.searchEdit.getText()) ? "" : binding.searchEdit.getText().toString();
                    setupSearchView();
                }
                return false;
            }
        });
    }

    /**
     * 设置右侧点击事件
     */
    @Override
    protected void rightClick() {
        // Confirm needs at least one pick; with none it only shows a toast and stays open.
        if (AppConfig.cacheMap != null && AppConfig.cacheMap.size() > 0) {
            Intent backIntent = new Intent();
            StringBuilder userId = new StringBuilder();
            StringBuilder userName = new StringBuilder();
            for (Map.Entry<String, String> entry : AppConfig.cacheMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // One loop builds both strings, so ids and names line up. For picks u1→n1 and
                // u2→n2, it gives "u1,u2," and "n1,n2," in the HashMap's iteration order, each
                // ending with a comma.
                userId.append(key + ",");
                userName.append(value + ",");
            }
            String receiveUserId = userId.toString();
            String receiveUserName = userName.toString();


            backIntent.putExtra("userName", receiveUserName);
            // Ids go back under "result" and names under "userName".
            backIntent.putExtra("result", receiveUserId);
            setResult(RESULT_OK, backIntent);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.select_question_receiver_people), Toast.LENGTH_SHORT).show();
        }
    }

    private void initSpinners() {
        binding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each class change re-queries with the current type and keyword, and the picks
                // are kept.
                selectedGroupId = groupIds.get(position);
                selectedGroupIndex = position;
                setupSearchView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        typeNames = new ArrayList<>();
        typeNames.add(getString(R.string.all));
        typeNames.add(getString(R.string.student));
        typeNames.add(getString(R.string.teacher));
        binding.peopleSpinner.setItems(typeNames);
        binding.peopleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position follows typeNames order: 0 all, 1 student, 2 teacher.
                selectedType = String.valueOf(position);
                setupSearchView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 返回键点击事件监听
     * @param keyCode   int 值
     * @param event     KeyEvent
     * @return  返回Android 系统的返回标签
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sets RESULT_CANCELED before closing, so the caller gets no picks; super still
            // handles the key.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 请求班级列表
     */
    private void initPresenter() {
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        BaseRequest request = BaseRequest.createWithUserInfo(this, BaseRequest.class);
        body.classes = request;
        envelope.body = body;
        // The reply comes back through SelectPeopleListCallback to handleTypeResponse.
        ApiRequests.requestWithActivity(envelope, this, SelectPeopleListCallback.create(this));
    }

    void handleTypeResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {

        DialogUtils.dismissLoadingDialog();
        if (result != null) {
            // As in the question list, the value parses as UserInfo, whose name field holds the
            // class-list JSON.
            String content = result.body.classesResponse.classesReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(content, UserInfo.class);
            if (userInfo != null) {
                content = userInfo.getName();
                HomeworkListResult homeworkListResult = JsonUtils.fromJson(content, HomeworkListResult.class);
                // Runs when either list has entries. items are added before otherItems, so index 0
                // is the first of items when there are any.
                if (homeworkListResult != null && ((null != homeworkListResult.items && !homeworkListResult.items.isEmpty()) || (null != homeworkListResult.otherItems && !homeworkListResult.otherItems.isEmpty()))) {
                    groupNames = new ArrayList<>();
                    groupIds = new ArrayList<>();
                    addGroupItems(homeworkListResult.items);
                    addGroupItems(homeworkListResult.otherItems);
                    binding.classSpinner.setItems(groupNames);

                    // The check above guarantees at least one entry, so index 0 exists. The first
                    // class is chosen and queried at once.
                    binding.classSpinner.setSelectedIndex(0);
                    selectedGroupId = groupIds.get(0);
                    selectedGroupIndex = 0;
                    setupSearchView();
                } else {
                    // If both lists are empty, the spinner stays unfilled and no people query
                    // runs.
                    showToast(getString(R.string.no_data));
                }
            }
        }
    }


    /**
     * 添加班级名称和编号
     */
    private void addGroupItems(List<HomeworkListResult.HomeworkItem> items) {
        // A null or empty list adds nothing, so either source may be absent.
        if (items != null && items.size() > 0) {
            for (HomeworkListResult.HomeworkItem homeworkItem : items) {
                groupNames.add(homeworkItem.title);
                groupIds.add(homeworkItem.id);
            }
        }
    }

    /**
     * 按班级、类型和关键字查询人员
     */
    public void setupSearchView() {
        // Old rows are dropped before each query; the reply's rows are appended in
        // handlePeopleResponse.
        if (peopleAdapter != null && peopleAdapter.getData() != null && peopleAdapter.getData().size() > 0){
            peopleAdapter.clear();
        }
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope envelope = new SoapEnvelope();
        SoapBody body = new SoapBody();
        UserRequest request = BaseRequest.createWithUserInfo(this, UserRequest.class);
        request.classId = selectedGroupId;
        // Because items are added first, index 0 is the first entry of items when there are any,
        // and otherwise the first of otherItems.
        request.classType = (selectedGroupIndex == 0 ? AppConfig.roleTeacher : AppConfig.roleParent);
        if (!TextUtils.isEmpty(selectedType)) {
            request.type = selectedType;
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            request.searchContent = searchKeyword;
        }
        body.user = request;
        envelope.body = body;
        // The reply comes back through SelectPeopleCallback to handlePeopleResponse.
        ApiRequests.requestWithActivity(envelope, this, SelectPeopleCallback.create(this));
    }

    void handlePeopleResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        DialogUtils.dismissLoadingDialog();
        showContent();
        if (result != null) {
            // The value parses as UserInfo, whose name field holds the WorkResult JSON of people.
            String content = result.body.userResponse.userReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(content, UserInfo.class);
            if (userInfo != null) {
                content = userInfo.getName();
                WorkResult workResult = JsonUtils.fromJson(content, WorkResult.class);
                // The select-all row is shown only when people came back; an empty reply hides it
                // and shows a toast.
                if (workResult != null && workResult.items != null&&workResult.items.size()>0) {
                    peopleAdapter.addAll(workResult.items);
                    binding.selectAllLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.selectAllLayout.setVisibility(View.GONE);
                    showToast(getString(R.string.no_data));
                }
            }
        }
    }

    /**
     * 全选答疑人员
     */
    public void selectAllCb(View view) {
        // A new map replaces every pick, including those made under other classes or searches.
        // Checking then picks exactly the rows now listed, and unchecking leaves nothing picked.
        AppConfig.cacheMap = new HashMap<>();
        if (binding.selectAllCheckBox.isChecked()) {
            for (WorkResult.WorkItem item : peopleAdapter.getData()) {
                AppConfig.cacheMap.put(item.id, item.name);
            }
        }
        // The refresh redraws each checkbox from the new map.
        peopleAdapter.refresh();
    }
}
