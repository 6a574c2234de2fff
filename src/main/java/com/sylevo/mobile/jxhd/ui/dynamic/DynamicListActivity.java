/*
 * Shows a paged list of dynamic items and opens a detail screen when a row is tapped. loadData
 * builds a SOAP envelope for the current page, and ApiRequests sends it with a
 * DynamicListCallback. The callback hands the response back to handleResult. That method unwraps
 * it in two JSON steps and passes any non-empty item list to onDataLoaded. onCreate sets the row
 * layout, and convert fills each row binding.
 */
package com.sylevo.mobile.jxhd.ui.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.DynamicListItemBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.PagedTypeRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.DynamicListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.homework.HomeWorkDetailActivity;
import com.sylevo.mobile.jxhd.ui.notice.NoticeDetailActivity;
import com.sylevo.mobile.jxhd.util.JsonUtils;

/**
 * Paged list of dynamic items. Each loadData call requests the current page; the first page
 * replaces the rows, a later one is appended.
 */
public class DynamicListActivity extends BaseRecyclerViewActivity<DynamicListResult.DynamicItem, DynamicListItemBinding> {

    @Override
    public void convert(DynamicListResult.DynamicItem item, int position, DynamicListItemBinding itemBinding) {
        if (item!=null) {

            // Type "1" gets the notice icon and "2" the week plan icon; any other type leaves the
            // image view as it is.
            if (item.type.equals("1")) {
                itemBinding.typeImageView.setImageResource(R.drawable.f_homepage_affari_notice_icon);
            }else if (item.type.equals("2")) {
                itemBinding.typeImageView.setImageResource(R.drawable.f_homepage_weekplan_icon);
            }

            // With an empty title, the heading is the content followed by the dynamic string
            // resource; with a non-empty title, the title is shown as is.
            itemBinding.schoolTitleView.setText(TextUtils.isEmpty(item.title) ? item.content + getResources().getString(R.string.dynamic):item.title);
            itemBinding.publisherView.setText(item.content);
            itemBinding.pubTimeView.setText(item.date);
        }
    }

    @Override
    public void onItemClick(DynamicListResult.DynamicItem item, int position) {
        // Only type "2" opens the homework detail. Every other type, "1" included, opens the
        // notice detail, with the same id under a different extra key.
        if (item.type.equals("2")) {
            Intent intent = new Intent(this, HomeWorkDetailActivity.class);
            intent.putExtra("homeworkId",item.id);
            intent.putExtra("author", item.content);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, NoticeDetailActivity.class);
            intent.putExtra("author", item.content);
            intent.putExtra("noticeId",item.id);
            startActivity(intent);
        }

    }


    @Override
    public void loadData() {
        // The title comes from the starting intent and is set again on every page load.
        setTitle(getIntent().getStringExtra("title"));

        SoapEnvelope request = new SoapEnvelope();
        SoapBody body = new SoapBody();
        PagedTypeRequest dynamicListRequest = BaseRequest.createWithUserInfo(this, PagedTypeRequest.class);
        dynamicListRequest.page = page;
        dynamicListRequest.pageSize = AppState.pageSize;
        // Type is always sent as "0" here, whatever the item types the rows later show.
        dynamicListRequest.type = "0";
        body.dynamicList = dynamicListRequest;

        request.body = body;

        ApiRequests.requestWithActivity(request, this, DynamicListCallback.create(this));
    }

    void handleResult(ResponseEnvelope body) {
        handleResponse(body);
    }

    private void handleResponse(ResponseEnvelope body) {
        // The content is shown before any parsing, so a null response still leaves the loading
        // state.
        showContent();

        if (body != null) {
            // The returned value is parsed as UserInfo, and its name field holds a second JSON
            // string that is parsed as the list result.
            UserInfo userInfo = JsonUtils.fromJson(body.body.dynamicListResponse.dynamicListReturn.value, UserInfo.class);
            if (userInfo != null) {
                DynamicListResult dynamicListResult = JsonUtils.fromJson(userInfo.getName(), DynamicListResult.class);
                // A missing or empty list skips onDataLoaded, so the rows already shown stay
                // unchanged.
                if (dynamicListResult != null && dynamicListResult.items != null && dynamicListResult.items.size() > 0)
                    onDataLoaded(dynamicListResult.items);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The item layout is set before super.onCreate, so it is in place before the base class
        // setup runs.
        setItemLayout(R.layout.dynamic_listview_item);
        super.onCreate(savedInstanceState);
    }
}
