/*
 * loadData fetches the account's unread summary, and onUnReadListLoaded hands the list to the base
 * class through onDataLoaded. convert fills one row's views from its item, and onItemClick opens
 * the chosen app's messages. The screen title comes from the extra that start puts into the
 * intent.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.push.AppUnReadListResponse;
import com.sylevo.mobile.school.portal.databinding.MessageListItemBinding;
import com.sylevo.tzyjy.teacher.R;

/**
 * The push messages of the account, one row per source app with its unread count, latest time
 * and content. A row opens that app's messages in ApplicationMessageActivity.
 */
public class MessageListActivity extends BaseRecyclerViewActivity<AppUnReadListResponse.DataBean, MessageListItemBinding> {

    /**
     * The title passed here becomes the screen title. A null or empty title falls back to the
     * default message string.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The empty text and the row layout are set before super.onCreate, so they are already in
        // place while it runs.
        emptyText = getString(R.string.no_message);
        setItemLayout(R.layout.message_list_item);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.message) : title);
    }

    @Override
    public void loadData() {
        // The blocking dialog appears only for loadMode. Other load types fetch with no dialog.
        if (loadType == AppState.loadMode) {
            DialogUtils.showDefaultLoadingDialog(this);
        }
        addDisposable(ApiClient.getService0().getAppUnReadList(AppState.account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUnReadListLoaded, this::handleError));
    }

    void onUnReadListLoaded(AppUnReadListResponse response) {
        DialogUtils.dismissLoadingDialog();
        // A null response is passed on as null data, leaving the empty case to onDataLoaded.
        onDataLoaded(response == null ? null : response.getData());
    }

    @Override
    public void convert(AppUnReadListResponse.DataBean item, int position, MessageListItemBinding binding) {
        // The unread badge shows only for a count above zero, but its text is set either way.
        binding.sexText.setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
        binding.sexText.setText(String.valueOf(item.getNum()));
        binding.messageTime.setText(item.getTime());
        binding.messageContent.setText(item.getContent());
        // The row title is the raw source app id.
        binding.messageTitle.setText(item.getSourceappid());
        binding.newsImage.setImageResource(R.drawable.message_appmessage_icon);
    }

    @Override
    public void onItemClick(AppUnReadListResponse.DataBean item, int position) {
        Intent intent = new Intent(this, ApplicationMessageActivity.class);
        // The source app id and the row's latest content travel as extras under sourceId and
        // content.
        intent.putExtra("sourceId", item.getSourceappid());
        intent.putExtra("content", item.getContent());
        startActivity(intent);
    }
}
