/*
 * Shows the user's submitted feedback as a paged list with an add button. BaseRecyclerViewActivity
 * supplies the paging state (page, loadType, keyword) and onDataLoaded. loadData requests
 * getFeedBackList, and the reply comes back through FeedbackListResponseConsumer to bindResponse.
 * The add button opens FeedBackActivity for result, and a RESULT_OK return resets to page 1 and
 * reloads. convert fills each row with a status badge, an image strip, category-prefixed HTML text
 * and the school and user name.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.view.bigpic.ImagePagerActivity;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.FeedbackListItemBinding;
import com.sylevo.mobile.school.portal.bean.portal.FeedBackListResponse;

/**
 * 反馈列表
 */
public class FeedbackListActivity extends BaseRecyclerViewActivity<FeedBackListResponse.DataBean, FeedbackListItemBinding> {
    /**
     * Always empty here; it is sent together with the literal 'app' and the inherited keyword.
     */
    private String searchKey = "";
    /**
     * Shared by rightClick and onActivityResult so the reload fires only for the add screen's
     * result.
     */
    private int requestCode = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setItemLayout(R.layout.feedback_list_item);
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setTitle(getString(R.string.mine_feedback));
        setRightText(getString(R.string.add));
    }

    @Override
    protected void rightClick() {
        openActivityForResult(FeedBackActivity.class, requestCode);
    }

    @Override
    public void loadData() {
        // The loading dialog appears only when loadType equals AppState.loadMode, which
        // onActivityResult sets before reloading.
        if (loadType == com.sylevo.mobile.commonlibrary.app.AppState.loadMode)
            DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService4()
                .getFeedBackList(com.sylevo.mobile.commonlibrary.app.AppState.appPhone,
                        page,
                        com.sylevo.mobile.commonlibrary.app.AppState.pageSize,
                        searchKey, "app", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedbackListResponseConsumer.create(this), FeedbackListErrorConsumer.create(this))
        );
    }

    void bindResponse(FeedBackListResponse response) {
        onDataLoaded(response.getData());
    }


    @Override
    public void onItemClick(FeedBackListResponse.DataBean item, int position) {

    }

    @Override
    public void convert(FeedBackListResponse.DataBean item, int position, FeedbackListItemBinding binding) {
        binding.setDataBean(item);
        // Status "1" shows unresolved, "2" resolved, and any other value, for example "3", the
        // closed style.
        if (item.getStatus().equals("1")) {
            binding.statusTv.setText(getString(R.string.unresolved));
            binding.statusTv.setTextColor(getResources().getColor(R.color.feedback_unresolved_text_color));
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_unresolved));
        } else if (item.getStatus().equals("2")) {
            binding.statusTv.setText(getString(R.string.has_resolved));
            binding.statusTv.setTextColor(getResources().getColor(R.color.feedback_resolved_text_color));
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_resolved));
        } else {
            binding.statusTv.setText(getString(R.string.has_closed));
            binding.statusTv.setTextColor(getResources().getColor(R.color.feedback_closedd_text_color));
            binding.statusTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.feedback_closed));
        }

        // Both branches set visibility so a reused row never keeps the previous item's image
        // strip.
        if (item.getImageUrl() == null || item.getImageUrl().size() <= 0) {
            binding.multiImageView.setVisibility(View.GONE);
        } else {
            binding.multiImageView.setVisibility(View.VISIBLE);
            binding.multiImageView.setList(item.getImageUrl());
            binding.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    // position1 is the tapped image's index within this row's images, not the row
                    // position.
                    ImagePagerActivity.start(FeedbackListActivity.this, item.getImageUrl(), position1, R.color.practice_blue_color, com.sylevo.mobile.jxhd.util.AppConfig.isTestMode);
                }
            });
        }

        StringBuilder content = new StringBuilder();
        if (!TextUtils.isEmpty(item.getTypeName())) {
            // With typeName "Network" and description "No signal", the text becomes 【Network】No
            // signal; an empty typeName drops the brackets.
            content.append("【").append(item.getTypeName()).append("】");
        }
        content.append(item.getDescription());

        // Html.fromHtml interprets any tags in the description instead of showing them literally.
        Spanned spanned = Html.fromHtml(content.toString(), null, null);

        binding.contentTv.setText(spanned, TextView.BufferType.NORMAL);

        binding.userNameTv.setText(item.getSchoolName() + " " + item.getUserName());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Switching loadType to AppState.loadMode makes loadData show the loading dialog for
            // this reload.
            loadType = com.sylevo.mobile.commonlibrary.app.AppState.loadMode;
            page = 1;
            loadData();
        }
    }
}
