/*
 * Shows a page of news items in the recycler list provided by BaseRecyclerFragment. On first
 * visibility it reads its arguments and requests the list off the main thread. NewsListConsumer
 * then returns the result through loadNews into showData, and NewsListErrorConsumer sends failures
 * to handleError. Tapping a row opens NoticeDetailActivity.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerFragment;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.databinding.PortalNoticeListItemBinding;

public class NoticeListFragment extends BaseRecyclerFragment<NewsListResponse.AffairNewsList, PortalNoticeListItemBinding> {
    /**
     * These three fields are filled from the "news_id", "news_type" and "news_name" arguments;
     * with no arguments they stay 0, null and null when the request is built.
     */
    private int newsId;
    private String newsName;
    private String newsType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setItemLayoutId(R.layout.portal_notice_list_item);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onBindItem(NewsListResponse.AffairNewsList affairNewsList, int position, PortalNoticeListItemBinding itemBinding) {
        // With repeatNum 3 the label reads 评论( 3 ), the count placed between the spaced brackets.
        itemBinding.commentText.setText("评论( " + affairNewsList.repeatNum + " )");
        itemBinding.titleText.setText(affairNewsList.title);
        itemBinding.authorText.setText(affairNewsList.author);
        itemBinding.timeText.setText(affairNewsList.publishTime);
    }

    @Override
    public void onFirstVisible() {
        if ( getArguments() != null){
            newsId = getArguments().getInt("news_id");
            newsType = getArguments().getString("news_type");
            newsName = getArguments().getString("news_name");
        }
        // Results are observed on the main thread so loadNews can update views; the page size is
        // AppState.pageSize and the page is the base class's pageNumber.
        addDisposable(ApiClient.getService0()
                .getNewsList(AppState.pageSize, pageNumber, newsId, "null", "null", "null", "null", newsType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(NewsListConsumer.create(this), NewsListErrorConsumer.create(this)));
    }

    @Override
    public void onItemClick(NewsListResponse.AffairNewsList affairNewsList, int position) {
        // The item's numeric id is sent as a string, paired with the name read from the arguments.
        NoticeDetailActivity.start2(getActivity(), String.valueOf(affairNewsList.id), newsName);
    }

    void loadNews(NewsListResponse newsListResponse){
        showData(newsListResponse.list);
    }

}
