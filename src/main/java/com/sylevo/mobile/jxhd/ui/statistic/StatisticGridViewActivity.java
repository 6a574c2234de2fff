/*
 * Shows course statistics as a five-column grid of name and count cells, tinted from a fixed
 * colour cycle. It implements BaseStatisticActivity's hooks: setupRecyclerView builds the grid
 * adapter and the refresh and load-more handlers, and setupSearchView posts a courseStatistics
 * request with the current page and grade and class filter. handleGridResponse parses the reply
 * into the adapter.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityStatisticListBinding;
import com.sylevo.mobile.jxhd.databinding.StatisticGridItemBinding;
import com.sylevo.mobile.jxhd.service.RetrofitClient;
import com.sylevo.mobile.jxhd.model.request.GradeClassPageRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.CoverListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 宫格网状布局数据
 */
public class StatisticGridViewActivity extends BaseStatisticActivity {

    /**
     * Created in setupRecyclerView, which the base onCreate runs before the first request, so it
     * exists when handleGridResponse uses it.
     */
    private BaseRecyclerAdapter<CoverListResult.CoverItem, StatisticGridItemBinding> gridAdapter;
    private String[] colors = {
            "#FF8200", "#cce198", "#4a8ac8", "#ff4800", "#ED6248", "#ff80ab", "#FF33FF",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void applyTextColor(TextView gridNumTv, int statisticNum, TextView title) {
        // Colors repeat when there are more items than colors
        int colorIndex = statisticNum % colors.length;
        gridNumTv.setTextColor(Color.parseColor(colors[colorIndex]));
        title.setTextColor(Color.parseColor(colors[colorIndex]));
    }

    @Override
    public void setupRecyclerView() {
        ((ActivityStatisticListBinding) binding).statisticList.setLayoutManager(new GridLayoutManager(this, 5));
        ((ActivityStatisticListBinding) binding).statisticList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 1 with 10 rows, and this loadMode makes finishLoading
                // call refreshComplete.
                loadMode = AppState.pageSizeLarge;
                pageIndex = 1;
                pageSize = 10;
                setupSearchView();
            }

            @Override
            public void onLoadMore() {
                // Load-more moves to the next page; since pageIndex is then above 1, the reply is
                // appended, and finishLoading calls loadMoreComplete.
                loadMode = AppState.retryCount;
                pageIndex++;
                setupSearchView();
            }
        });
        gridAdapter = new BaseRecyclerAdapter<CoverListResult.CoverItem, StatisticGridItemBinding>(R.layout.statistic_grid_item) {
            @Override
            public void convert(CoverListResult.CoverItem item, int statisticNum, StatisticGridItemBinding itemBinding) {
                itemBinding.gridTitleTv.setText(item.name);
                // Concatenating with "" passes a String to setText; an int argument would be read
                // as a resource id.
                itemBinding.gridNumTv.setText(item.count + "");
                applyTextColor(itemBinding.gridNumTv, statisticNum, itemBinding.gridTitleTv);
            }
        };
        // Item clicks are ignored
        gridAdapter.setOnItemClickListener((view, position) -> {
        });
        ((ActivityStatisticListBinding) binding).statisticList.setAdapter(gridAdapter);
    }

    @Override
    public void setupSearchView() {
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        GradeClassPageRequest statisticRequest = new GradeClassPageRequest();
        statisticRequest.token = "";
        statisticRequest.userId = AppConfig.getUsername(this);
        // Paging values are sent as strings.
        statisticRequest.pageNum = String.valueOf(pageIndex);
        statisticRequest.pageSize = String.valueOf(pageSize);
        statisticRequest.gradeId = selectedGradeId;
        statisticRequest.classId = selectedClassId;
        soapBody.courseStatistics = statisticRequest;
        soapEnvelope.body = soapBody;
        addDisposable(RetrofitClient.getApiService().postRequest(soapEnvelope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleGridResponse(response), throwable -> handleError(throwable)));
    }

    void handleGridResponse(ResponseEnvelope response) {
        showContent();
        // finishLoading runs before parsing, so the spinner or progress indicator stops even when
        // the reply holds no items.
        finishLoading();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.courseStatisticsResponse.courseStatisticsReturn.value, UserInfo.class);
            if (userInfo != null) {
                CoverListResult result = JsonUtils.fromJson(userInfo.getName(), CoverListResult.class);
                // Page 1 replaces the items; a later page is appended.
                if (pageIndex == 1) {
                    // Clearing happens only once the reply parses to a non-null UserInfo, so a
                    // null response keeps the old cells.
                    gridAdapter.clear();
                }
                if (result != null && result.items != null && result.items.size() > 0) {
                    gridAdapter.addAll(result.items);
                }
            }
        }
    }
}
