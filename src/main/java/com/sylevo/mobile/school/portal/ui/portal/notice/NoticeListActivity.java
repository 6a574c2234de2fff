/*
 * Lists notices page by page on top of BaseRecyclerViewActivity. loadData requests a page with the
 * current keyword and search filters, and NoticeListConsumer hands the response to showNoticeList,
 * which feeds the list into onDataLoaded. The search icon opens NoticeSearchActivity; its result
 * replaces the filters, resets to page 1 and reloads. Tapping a row opens NoticeDetailActivity
 * with that row's id.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeListResponse;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeListActivity extends BaseRecyclerViewActivity<YJYNoticeListResponse.ListBean, PortalNoticeListItemBinding> {


    private int newsId;
    private String newsType = "null";
    private String newsName;
    private String searchTitle = "";
    private String searchPublisher = "";
    private String searchStartTime = "";
    private String searchEndTime = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // emptyText, the item layout and the intent extras are assigned before super.onCreate, so
        // they are already set while the base class's onCreate runs.
        emptyText = getString(R.string.no_notice);
        AppUtils.setStatusBarDarkMode(true, this);
        setItemLayout(R.layout.portal_notice_list_item);
        // news_id falls back to -1 when the extra is missing.
        newsId = getIntent().getIntExtra("news_id", -1);
        newsType = getIntent().getStringExtra("news_type");
        newsName = getIntent().getStringExtra("news_name");
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setTitle(getString(R.string.class_notice));
        setRightBackground(R.drawable.search);
    }

    @Override
    public void loadData() {
        // The loading dialog appears only in loadMode; showNoticeList dismisses it under the same
        // check.
        if (loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        initSearch();
    }

    private void initSearch() {
        // The title goes as keyword, with the publisher and dates of the last search.
        addDisposable(ApiClient.getService1().getNoticePage(AppState.appPhone, AppState.userName, AppState.pageSize,
                page, keyword, searchPublisher,
                searchStartTime, searchEndTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoticeListConsumer.create(this), NoticeListErrorConsumer.create(this)));
    }


    void showNoticeList(YJYNoticeListResponse response) {
        // showContent runs even for a null response, while onDataLoaded is skipped in that case; a
        // non-null response is expected to carry data.
        showContent();
        if (loadType == AppState.loadMode) {
            DialogUtils.dismissLoadingDialog();
        }
        if (response != null) {
            onDataLoaded(response.getData().list);
        }
    }

    @Override
    public void onItemClick(YJYNoticeListResponse.ListBean item, int position) {
        // The numeric id is converted to a String for the detail intent, and this screen's
        // newsName is passed as the notice title.
        NoticeDetailActivity.start2(this, String.valueOf(item.getId()), newsName);
    }


    @Override
    public void convert(YJYNoticeListResponse.ListBean item, int position, PortalNoticeListItemBinding binding) {
        binding.setListBean(item);
        // The item is bound to the layout first, then the time text is overwritten with the
        // formatted createtime.
        binding.timeText.setText(DateUtils.formatTimestamp(item.getCreatetime()));
    }

    public static void start(Activity activity, int newsId, String newsType, String newsName) {
        Intent intent = new Intent(activity, NoticeListActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("news_type", newsType);
        intent.putExtra("news_name", newsName);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void rightClick() {
        // newsName lets the search screen title itself, and request code 100 is the one matched in
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putString("newsName", newsName);
        openActivityForResultWithBundle(NoticeSearchActivity.class, bundle, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is applied; a cancelled search leaves the current
        // filters and list as they were.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            this.keyword = data.getStringExtra("title");
            this.searchPublisher = data.getStringExtra("publisher");
            this.searchEndTime = data.getStringExtra("endTime");
            this.searchStartTime = data.getStringExtra("startTime");
            // Resetting to loadMode and page 1 makes loadData fetch the first page with the
            // loading dialog, so a new search after paging to page 3 starts again at page 1.
            this.loadType = AppState.loadMode;
            this.page = 1;
            loadData();
        }
    }


}
