/*
 * Shows a paged, searchable list of notices for a class, or for the school code when no classId is
 * given. setupSearchView wraps the paging state (pageNum, keyword, classId) in a SOAP envelope and
 * posts it on an io thread. handleListResponse then runs on the main thread, clears the list for
 * page 1 and appends the parsed items. Pull-to-refresh resets pageNum to 1, load-more increments
 * it, and a failed later page steps it back. When online and login is required, a button opens the
 * create screen and a swipe menu deletes notices; a successful create reloads page 1.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.SwipeRecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.Closeable;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.SwipeMenuItemClickListener;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenu;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuCreator;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuItem;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.ClassSearchPageRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.model.request.TokenUserDeleteRequest;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.NoticeListResponse;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 * 新建通知列表
 */
public class NewNoticeListActivity extends BaseActivity<SwipeRecyclerviewBaseBinding> {
    /**
     * The one-based page of the latest request, shared by the request, the response handling and
     * finishRefresh.
     */
    private int pageNum = 1;
    /**
     * keyword is set by onSearch; classId and className come from the launching intent's extras.
     */
    private String keyword, classId,className;

    /**
     * List handed to the adapter; the code changes it and then calls notifyDataSetChanged so the
     * rows redraw.
     */
    private List<NoticeListResponse.NoticeItem> noticeList;

    private NoticeAdapter noticeAdapter;

    /**
     * Kept for building swipe menu items inside the creator below.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swipe_recyclerview_base);

        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");

        setTitle(getString(R.string.notice));

        if (AppConfig.isTestMode) {
            baseBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.notice_red_color));
        }

        baseBinding.searchView.setVisibility(View.VISIBLE);

        binding.addFab.setOnClickListener(this::onCreateNoticeClick);

        noticeList = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(this, noticeList);
        binding.baseXrv.setLayoutManager(new LinearLayoutManager(this));
        binding.baseXrv.setAdapter(noticeAdapter);

        context = this;

        // Offline or login-free use hides the create button and installs no swipe-delete menu.
        if (AppConfig.isOffline || !AppConfig.loginRequired) {
            binding.addFab.setVisibility(View.GONE);
        } else {
            // 增加 滑动删除 功能
            binding.addFab.setVisibility(View.VISIBLE);
            binding.baseXrv.setSwipeMenuCreator(swipeMenuCreator);
            binding.baseXrv.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        }

        binding.baseXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so handleListResponse clears the old rows.
                pageNum = 1;
                setupSearchView();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; onListError rolls this back when the request
                // fails.
                pageNum++;
                setupSearchView();
            }
        });

        noticeAdapter.setOnItemClickListener(this::onItemClick);

        // First load, with pageNum still 1.
        setupSearchView();
    }

    void onCreateNoticeClick(View v) {
        // Code 100 matches the reload branch in onActivityResult.
        openActivityForResult(NoticeCreateActivity.class, 100);
    }

    void onItemClick(View v, int position) {
        openNoticeDetail(noticeAdapter.getItem(position), position);
    }

    private void openNoticeDetail(NoticeListResponse.NoticeItem notice, int position) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        intent.putExtra("author", notice.author);
        intent.putExtra("noticeId", notice.id);
        // Marks an unread ("1") item as read ("2") locally and decrements AppConfig.roleType once,
        // so opening the same item again changes nothing further.
        if ((noticeList.get(position).readStatus.equals("1"))) {
            noticeList.get(position).readStatus = "2";
            AppConfig.roleType -= 1;
        }
        // Code 101 reaches the else branch of onActivityResult, which redraws the list so the new
        // read state shows.
        startActivityForResult(intent, 101);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu leftMenu, SwipeMenu rightMenu,
                int viewType) {
            // The delete button is as wide as the item_height dimension.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);

            SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The right menu holds only this item, so the click listener ignores menuPosition.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private void deleteNotice(int position) {
        // The dialog is dismissed in handleDeleteResult.
        DialogUtils.showDefaultLoadingDialog(this);
        SoapEnvelope requestData = new SoapEnvelope();
        SoapBody body = new SoapBody();
        TokenUserDeleteRequest deleteRequest = new TokenUserDeleteRequest();
        deleteRequest.token = "";
        deleteRequest.userId = AppConfig.getUsername(this);
        deleteRequest.deleteType = "1";
        // The id is read now, while position still points at the swiped item.
        deleteRequest.deleteId = noticeAdapter.getItem(position).id;
        body.deleteFile = deleteRequest;
        requestData.body = body;

        // The lambda captures position, so the row removed on success is the one at that index
        // when the reply arrives.
        ApiRequests.requestWithActivity(requestData, this,
                response -> onDeleteCallback(position, response));
    }

    void onDeleteCallback(int position, ResponseEnvelope response) {
        handleDeleteResult(response, position);
    }

    private void handleDeleteResult(ResponseEnvelope response, int position) {
        DialogUtils.dismissLoadingDialog();
        // A null response only dismisses the dialog and leaves the list unchanged.
        if (response != null) {
            UserInfo deleteResponse = JsonUtils.fromJson(response.body.deleteFileResponse.deleteFileReturn.value, UserInfo.class);
            // Only the value "000" removes the row. Any other value leaves the list as it is and
            // shows no message.
            if (deleteResponse != null
                    && !TextUtils.isEmpty(deleteResponse.getValue())
                    && deleteResponse.getValue().equals("000")) {
                noticeList.remove(position);
                noticeAdapter.notifyDataSetChanged();
                showToast(getString(R.string.delete_file_success));
            }
        }
    }

    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.closeMenu();
            // Subtracts one from the adapter position to get the list index, e.g. adapter position
            // 3 deletes item 2.
            deleteNotice(adapterPosition - 1);
        }
    };

    public void setupSearchView() {
        SoapEnvelope requestData = new SoapEnvelope();
        SoapBody body = new SoapBody();
        ClassSearchPageRequest request = BaseRequest.createWithUserInfo(this,
                ClassSearchPageRequest.class);
        request.page = pageNum;
        request.pageSize = AppState.pageSize;
        // A null or empty keyword is sent as "".
        request.searchContent = TextUtils.isEmpty(keyword) ? "" : keyword;
        // Without a classId, the school code is sent in its place.
        request.classId = TextUtils.isEmpty(classId) ? AppConfig.schoolCode:classId ;
        // Sent as 2 when offline and 1 otherwise.
        request.satticType = AppConfig.isOffline ? 2 : 1;
        body.noticeList = request;
        requestData.body = body;
        // The subscription is registered through addDisposable. Results arrive on the main thread,
        // and any error goes to onListError.
        addDisposable(RetrofitClient.getApiService().postRequest(requestData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListResponse, throwable -> onListError()));
    }

    /**
     * A failed load ends the loading indicators, and a failed later page is asked for again on
     * the next load.
     */
    void onListError() {
        DialogUtils.dismissLoadingDialog();
        finishRefresh();
        // e.g. a load-more from page 2 to 3 fails, pageNum returns to 2, and the next load-more
        // asks for page 3 again. finishRefresh runs before this step back, so it ends the
        // indicator for the request that failed.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    void onListResponse(ResponseEnvelope response) {
        handleListResponse(response);
    }

    private void handleListResponse(ResponseEnvelope response) {
        // Reveals the child content that the base setContentView hid.
        showContent();
        DialogUtils.dismissLoadingDialog();
        // 只有当前页的pageNum=1时，列表才需要清理，如果不是这个列表不需要清理
        if (pageNum == 1 && noticeList != null && noticeList.size() > 0) {
            noticeList.clear();
        }
        // Page 1 has already been cleared, so a null response leaves an empty list.
        if (response != null ) {
            // The notice list JSON is carried in the name field of the parsed UserInfo.
            UserInfo listResponse = JsonUtils.fromJson(response.body.noticeListResponse.noticeListReturn.value, UserInfo.class);
            if (listResponse != null) {
                String resp = listResponse.getName();
                if (!TextUtils.isEmpty(resp)) {
                    // Wraps a bare array, e.g. "[{...}]" becomes "{list:[{...}]}", so it parses
                    // into NoticeListResponse.list.
                    if (!resp.startsWith("{list:")) resp = "{list:" + resp + "}";
                    NoticeListResponse realListResponse = JsonUtils.fromJson(resp,
                            NoticeListResponse.class);
                    if (realListResponse != null && realListResponse.list != null
                            && realListResponse.list.size() > 0) {
                        noticeList.addAll(realListResponse.list);
                    }
                }
            }else{
                // The no-data toast appears only when the outer parse yields null; an empty or
                // missing list shows nothing.
                showToast(getString(R.string.no_data));
            }
        }
        // Runs on every response, including null, so the cleared rows of page 1 redraw.
        noticeAdapter.notifyDataSetChanged();
        finishRefresh();
    }

    private void finishRefresh() {
        // Page 1 ends the pull-to-refresh indicator, and any later page ends the load-more
        // indicator.
        if (pageNum == 1) {
            binding.baseXrv.refreshComplete();
        } else {
            binding.baseXrv.loadMoreComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful create, with code 100, reloads from page 1. Other results, including
        // 101 from the detail screen, just redraw the current rows.
        if (resultCode == RESULT_OK && requestCode == 100) {
            DialogUtils.showDefaultLoadingDialog(this);
            pageNum = 1;
            setupSearchView();
        } else {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSearch(String query) {
        // A new query restarts paging at page 1, so the results replace the old rows.
        keyword = query;
        pageNum = 1;
        DialogUtils.showDefaultLoadingDialog(this);
        setupSearchView();
    }
}
