/*
 * Paged, swipe-refreshable book list for one tab. onFirstVisible builds a search request from the
 * tab type, the offline flag, the class id and the current page. The reply comes back through
 * BookRecommendResultConsumer into addDisposable, which appends the parsed items. Tapping a row
 * opens BookDescActivity. The add button opens BookCreateActivity with request code 100, and a
 * RESULT_OK answer reloads from page one.
 */
package com.sylevo.mobile.jxhd.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.jxhd.R;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.SearchRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.ReplyListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.home.BaseSwipeRecyclerFragment;
import com.sylevo.mobile.jxhd.ui.homework.adapter.HomeworkBaseAdapter;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BookRecommendFragment extends BaseSwipeRecyclerFragment<ReplyListResult.ReplyItem, HomeworkBaseAdapter.HomeworkItemViewHolder> {

    private boolean isFromClass;
    private String classId2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, like swipeEnabled, so both values are set when the base
        // class creates itself.
        searchKey = "5";
        isFromClass = getArguments().getBoolean("isFromClass");
        classId2 = getArguments().getString("classId");
        // Swipe is off offline. Online it is always on for the non-class tab, and on for the class
        // tab only when loginRequired is set. For example, online with isFromClass true and
        // loginRequired false gives false.
        swipeEnabled = !AppConfig.isOffline && (!isFromClass || AppConfig.loginRequired);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initAdapter() {
        adapter = new BookAdapter(getActivity(), new ArrayList<ReplyListResult.ReplyItem>(), isFromClass);
    }

    @Override
    public void onFirstVisible() {
        // Only a first-page load clears the old rows; later pages are appended to them by
        // addDisposable.
        if (pageIndex == 1 && adapter != null && adapter.getItems().size() > 0) {
            adapter.clearItems();
        }
        SoapBody body = new SoapBody();
        SoapEnvelope bookEnvelope = new SoapEnvelope();
        SearchRequest request = BaseRequest.createWithUserInfo(getActivity(), SearchRequest.class);

        if (!TextUtils.isEmpty(notifyMessage)) {
            request.keyword = notifyMessage;
        }
        // statisticType is 2 offline and 1 online.
        request.statisticType = AppConfig.isOffline ? 2 : 1;
        // The classId argument is used only offline and only when present; otherwise the request
        // uses the school code.
        if (AppConfig.isOffline && !TextUtils.isEmpty(classId2)) {
            request.classId = classId2;
        } else {
            request.classId = AppConfig.schoolCode;
        }
        request.pageSize = AppState.pageSize;
        request.page = pageIndex;
        // The request type follows the tab: 1 for the class tab, 2 for the other.
        request.type = isFromClass ? 1 : 2;
        body.bookList = request;
        bookEnvelope.body = body;
        addDisposable(RetrofitClient.getApiService().postRequest(bookEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BookRecommendResultConsumer.create(this), BookRecommendErrorConsumer.create(this)));
    }

    /**
     * Handles the book-list reply. The list JSON sits in the name field of the UserInfo parsed
     * from bookListReturn. A non-empty list is appended to the adapter. The no-data toast appears
     * only when page one leaves the adapter empty.
     */
    void addDisposable(ResponseEnvelope s) {
        finishLoading();
        showContent();
        if (null != s) {
            UserInfo userInfo = JsonUtils.fromJson(s.body.bookListResponse.bookListReturn.value, UserInfo.class);
            if (null != userInfo) {
                ReplyListResult list = JsonUtils.fromJson(userInfo.getName(), ReplyListResult.class);
                if (null != list && null != list.items && list.items.size() > 0) {
                    adapter.addItems(list.items);
                }
            }
        }
        if (pageIndex == 1 && (adapter.getItems() == null || adapter.getItems().size() < 1)) {
            showToast(getString(R.string.no_data));
        }
    }

    @Override
    public void onItemSelected(ReplyListResult.ReplyItem item, int position) {
        //书的详情
        Intent intent = new Intent(getActivity(), BookDescActivity.class);
        Bundle bundle = new Bundle();
        String book_id = item.id;
        String book_author = item.author;
        bundle.putString("book_id", book_id);
        bundle.putString("book_author", book_author);
        // On the class tab the detail screen always gets "0"; on the other tab it gets the item's
        // status.
        intent.putExtra("hasPass", isFromClass ? "0" : item.status);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The add button shows only online, since creating a book sends requests.
        if (!AppConfig.isOffline) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdd() {
        super.onAdd();
        openActivityForResult(BookCreateActivity.class, 100);
    }

    /**
     * A book recommended from the create screen (request 100) shows after a reload from the first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Resetting to page one makes onFirstVisible clear the old rows before the new book is
            // fetched.
            pageIndex = 1;
            loadType = AppState.loadMode;
            onFirstVisible();
        }
    }

    @Override
    public void deleteItem(int position) {
        // The position is one past the index in adapter.getItems(); the row's book id is sent.
        classId = adapter.getItems().get(position - 1).id;
        super.deleteItem(position);
    }

}
