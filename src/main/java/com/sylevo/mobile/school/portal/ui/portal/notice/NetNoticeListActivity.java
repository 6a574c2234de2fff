/*
 * Shows a paged list of network notices on top of the shared recycler-list base activity. loadData
 * shows a loading dialog only in AppState.loadMode and fetches one page on an IO thread, observed
 * on the main thread; the static onNoticeListLoaded bridge hands the response to the private
 * handler, which closes that dialog and passes the notices to onDataLoaded. convert binds each row
 * and onItemClick opens the notice in WebViewActivity.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.databinding.XrecyclerviewBaseBinding;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.NetNoticeListResponse;
import com.sylevo.mobile.school.portal.databinding.PortalNetNoticeListItemBinding;
import com.sylevo.mobile.school.portal.ui.main.WebViewActivity;

public class NetNoticeListActivity extends BaseRecyclerViewActivity<NetNoticeListResponse.ArrayBean, PortalNetNoticeListItemBinding> {

    private String selectedClassId = "null";
    private String searchKeyword = "";
    private String startDate = "";
    private String endDate = "";
    private String sortOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        emptyText = getString(R.string.net_no_notice);
        AppUtils.setStatusBarDarkMode(true, this);
        setItemLayout(R.layout.portal_net_notice_list_item);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        ((XrecyclerviewBaseBinding) binding).searchLayout.setVisibility(View.GONE);
        setTitle(getString(R.string.net_notice));
    }

    @Override
    public void loadData() {
        // The same loadType test closes the dialog in onNoticeListLoaded, so showing and
        // dismissing stay paired.
        if (loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        initSearch();
    }

    private void initSearch() {
        // page comes from the base class and picks which page of AppState.pageSize items is
        // requested.
        addDisposable(ApiClient
            .getService1()
            .getNetNoticeList(AppState.pageSize, page, "noticeList", "1512359557559").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseConsumer.create(this),
                ErrorConsumer.create(this)));

    }

    private void onNoticeListLoaded(NetNoticeListResponse netNoticeListResponse) {
        // showContent runs before the null check, so a null response still shows the content view
        // but adds no rows.
        showContent();
        if (loadType == AppState.loadMode) {
            DialogUtils.dismissLoadingDialog();
        }
        if (netNoticeListResponse != null) {
            onDataLoaded(netNoticeListResponse.getArray());
        }
    }

    @Override
    public void onItemClick(NetNoticeListResponse.ArrayBean arrayBean, int position) {
        // The notice id is appended to a fixed page address and passed under the "appid" extra,
        // with the notice title as the web screen's title.
        String url = "http://www1.portal.example/activity/activityset/index.jsp?noticeId=" + arrayBean.getNoticeId();
        Intent intent = new Intent(this,WebViewActivity.class);
        intent.putExtra("appid",url);
        intent.putExtra("title",arrayBean.getTitle());
        startActivity(intent);
    }

    @Override
    public void convert(NetNoticeListResponse.ArrayBean arrayBean, int position, PortalNetNoticeListItemBinding binding) {
        binding.setArrayBean(arrayBean);
        binding.commentText.setText("阅读量："+arrayBean.getReadNum());
    }

    static void onNoticeListLoaded(NetNoticeListActivity activity, NetNoticeListResponse response) {
        activity.onNoticeListLoaded(response);
    }
}
