/*
 * Shows a paged list of questions and reloads it after a question is opened or created.
 * onFirstVisible builds a SOAP ask-list request for the current pageIndex.
 * QuestionListLoadCallback hands the reply to handleListResponse, which decodes it and appends
 * rows to QuestionListAdapter. Page 1 clears the rows first, so it replaces the list while later
 * pages append. Opening a row and the add button both start activities with request code 100, and
 * an OK result from either resets to page 1 and requests again.
 */
package com.sylevo.mobile.jxhd.ui.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.databinding.SwipeRecyclerviewSearchBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.ClassTypePageRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.result.NoticeListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.home.BaseSwipeRecyclerFragment;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;

//自定义BaseSwipeRecyclerFragment fragment
public class QuestionListFragment extends BaseSwipeRecyclerFragment<NoticeListResult.NoticeItem, HomeworkBaseAdapter.HomeworkItemViewHolder> {

    private String questionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        searchKey = "9";
        // getArguments must be non-null here. A missing questionType stays null, and
        // onFirstVisible then sends type "1".
        questionType = getArguments().getString("questionType");
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initAdapter() {
        // The adapter starts empty; rows arrive only through handleListResponse.
        adapter = new QuestionListAdapter(getActivity(), new ArrayList<>());
    }

    @Override
    public void onItemSelected(NoticeListResult.NoticeItem model, int position) {
        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
        // The row's date field carries the ask id and its title carries the ask time. Request code
        // 100 is what onActivityResult checks before reloading.
        intent.putExtra("ask_id", model.getDate());
        intent.putExtra("ask_time", model.getTitle());
        startActivityForResult(intent, 100);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();

        boolean showFab = false;
        // Only app keys "1" and "3" get the add button; every other key hides it.
        if (AppConfig.appKey.equals("1") || AppConfig.appKey.equals("3")) {
            showFab = true;
        }
        ((SwipeRecyclerviewSearchBinding) binding).addFab.setVisibility(showFab ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFirstVisible() {
        // On page 1, old rows are dropped before the request goes out, so stale rows are not shown
        // while it loads.
        if (pageIndex == 1 && adapter != null) {
            if (adapter.getItems().size() > 0)
                adapter.clearItems();
        }

        SoapEnvelope envelope = new SoapEnvelope();

        SoapBody body = new SoapBody();

        ClassTypePageRequest page = new ClassTypePageRequest();
        // The token is sent empty. The user comes from the stored username and app key, and the
        // school code goes in classId.
        page.token = "";
        page.userId = AppConfig.getUsername(getActivity());
        page.userType = AppConfig.getAppKey(getActivity());
        //如果传进来的type,取传过来的type,如果没有type 就用1,
        page.type = TextUtils.isEmpty(questionType) ? "1" : questionType;

        page.classId = AppConfig.schoolCode;
        page.satticType = 1;
        // pageIndex counts from 1, as the page-1 checks here and in handleListResponse assume.
        page.page = pageIndex;
        page.pageSize = AppState.pageSize;

        body.askList = page;
        envelope.body = body;

        // The reply comes back through QuestionListLoadCallback to handleListResponse.
        ApiRequests.requestWithLifecycle(envelope, this, QuestionListLoadCallback.create(this));
    }

    /**
     * 处理问题列表返回结果
     */
    void handleListResponse(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        // Clearing again on page 1 means a reloaded first page replaces whatever rows are present
        // when the reply arrives.
        if (pageIndex == 1 && adapter != null) {
            if (adapter.getItems().size() > 0)
                adapter.clearItems();
        }
        showContent();
        DialogUtils.dismissLoadingDialog();

        // The loading dialog and refresh state end before the null check, so a null reply still
        // stops the spinners but adds nothing.
        finishLoading();
        if (result != null) {
            // The reply is JSON twice over: the returned value parses as UserInfo, and its name
            // field holds the JSON of the NoticeListResult.
            String content = result.body.askListResponse.askListReturn.value;
            UserInfo userInfo = JsonUtils.fromJson(content, UserInfo.class);
            if (userInfo != null) {
                content = userInfo.getName();
                NoticeListResult noticeListResult = JsonUtils.fromJson(content, NoticeListResult.class);
                if (noticeListResult != null && noticeListResult.getItems() != null&&noticeListResult.getItems().size()>0) {
                    adapter.addItems(noticeListResult.getItems());
                }
                // The no-data toast shows only for an empty first page and only while the fragment
                // is visible; an empty later page is silent.
                if (pageIndex == 1 && (adapter == null || adapter.getItems().size() == 0)) {
                    if (isVisible()) {
                        showToast(getString(R.string.no_data));
                    }
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is shared by the detail and create screens, so an OK result from either one
        // reloads.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            pageIndex = 1; // the reload shows the first page again
            onFirstVisible();
            // The dialog opens after the request has started and is closed by handleListResponse.
            DialogUtils.showDefaultLoadingDialog(getActivity());
        }
    }

    @Override
    public void onAdd() {
        openActivityForResult(QuestionCreateActivity.class, 100);
    }

    @Override
    public void deleteItem(int position) {
        // The position is one past the index in adapter.getItems(). A row's ask id is in its date
        // field, as onItemSelected sends it; it goes out as the delete id.
        classId = adapter.getItems().get(position - 1).getDate();
        super.deleteItem(position);
    }
}
