/*
 * Shows per-class statistics as a vertical list, one row per class with entries for notice,
 * homework, vote, practice and recommend. setupRecyclerView wires refresh and load-more and an
 * adapter whose row click handlers call openModule with a module code. setupSearchView clears the
 * rows for page 1 and sends a statistics request through ApiRequests, and handleListResponse
 * appends the reply. openModule opens the notice list or BaseStatisticModuleListActivity with the
 * clicked row's class id and name.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.jxhd.databinding.ActivityStatisticListBinding;
import com.sylevo.mobile.jxhd.databinding.StatisticListviewItemBinding;
import com.sylevo.mobile.jxhd.service.ApiRequests;
import com.sylevo.mobile.jxhd.model.request.BaseRequest;
import com.sylevo.mobile.jxhd.model.request.GradeClassPageRequest;
import com.sylevo.mobile.jxhd.model.request.SoapBody;
import com.sylevo.mobile.jxhd.model.request.SoapEnvelope;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;
import com.sylevo.mobile.jxhd.model.result.FolderListResult;
import com.sylevo.mobile.jxhd.model.result.UserInfo;
import com.sylevo.mobile.jxhd.ui.notice.NewNoticeListActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.jxhd.util.JsonUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 列表线性布局数据
 */

public class StatisticListActivity extends BaseStatisticActivity {
    private BaseRecyclerAdapter<FolderListResult.FolderItem, StatisticListviewItemBinding> listAdapter;

    @Override
    public void setupRecyclerView() {
        ((ActivityStatisticListBinding) binding).statisticList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityStatisticListBinding) binding).statisticList.setRefreshProgressStyle(22);
        ((ActivityStatisticListBinding) binding).statisticList.setLaodingMoreProgressStyle(7);
        ((ActivityStatisticListBinding) binding).statisticList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging; because pageIndex is 1, setupSearchView clears the old
                // rows before the request.
                loadMode = AppState.pageSizeLarge;
                pageIndex = 1;
                pageSize = 10;
                setupSearchView();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, and its rows are appended after the current
                // ones.
                loadMode = AppState.retryCount;
                pageIndex++;
                setupSearchView();
            }
        });
        // The anonymous subclass supplies the five open methods, and each bound row attaches them
        // to its own position.
        listAdapter = new StatisticListAdapter(R.layout.statistic_listview_item) {
            @Override
            public void convert(FolderListResult.FolderItem item, int statisticNum, StatisticListviewItemBinding itemBinding) {
                // Data binding fills the row's fields from the whole item.
                itemBinding.setStatistic(item);
                // statisticNum is captured when the row is bound, and openModule looks up the item
                // at that position when the click happens.
                itemBinding.noticeLl.setOnClickListener(view -> openNotice(statisticNum, view));
                itemBinding.homeworkLl.setOnClickListener(view -> openHomework(statisticNum, view));
                itemBinding.voteLl.setOnClickListener(view -> openVote(statisticNum, view));
                itemBinding.practiceLl.setOnClickListener(view -> openPractice(statisticNum, view));
                itemBinding.recommendLl.setOnClickListener(view -> openRecommend(statisticNum, view));
            }

            void openNotice(int statisticNum, View view) {
                // Code 1 opens the notice list directly; the other codes go to
                // BaseStatisticModuleListActivity, which maps 2 to homework, 3 to votes, 8 to
                // shares and 5 to book recommendations.
                openModule(NewNoticeListActivity.class, statisticNum, (1) + "");
            }

            void openHomework(int statisticNum, View view) {
                openModule(BaseStatisticModuleListActivity.class, statisticNum, (2) + "");
            }

            void openVote(int statisticNum, View view) {
                openModule(BaseStatisticModuleListActivity.class, statisticNum, (3) + "");
            }

            void openPractice(int statisticNum, View view) {
                openModule(BaseStatisticModuleListActivity.class, statisticNum, (8) + "");
            }

            void openRecommend(int statisticNum, View view) {
                openModule(BaseStatisticModuleListActivity.class, statisticNum, (5) + "");
            }

        };
        ((ActivityStatisticListBinding) binding).statisticList.setAdapter(listAdapter);
    }

    /**
     * clazz is the activity to start, and type is the module code passed as the "module" extra.
     */
    private void openModule(Class clazz, int statisticNum, String type) {
        Intent intent;
        intent = new Intent(this, clazz);
        // The class id and class name are read from the adapter item at the clicked position.
        intent.putExtra("classId", listAdapter.getItem(statisticNum).classId);
        intent.putExtra("className", listAdapter.getItem(statisticNum).className);
        intent.putExtra("module", type);
        intent.putExtra("fromStatis", true);
        // The shared isOffline flag is set before the next screen starts.
        AppConfig.isOffline = true;
        startActivity(intent);
    }

    @Override
    public void setupSearchView() {
        // On page 1 the rows are cleared before the request, so a refresh or filter change empties
        // the list at once; the guard skips the clear when there is nothing to clear or the
        // adapter does not exist yet.
        if (pageIndex == 1 && listAdapter != null && listAdapter.getData() != null && listAdapter.getData().size() > 0) {
            listAdapter.clear();
        }
        SoapEnvelope soapEnvelope = new SoapEnvelope();
        SoapBody soapBody = new SoapBody();
        // The request comes from the BaseRequest helper, not by setting the token and user id by
        // hand as the grid screen does.
        GradeClassPageRequest statisticRequest = BaseRequest.createWithUserId(this, GradeClassPageRequest.class);
        statisticRequest.pageNum = String.valueOf(pageIndex);
        statisticRequest.pageSize = String.valueOf(pageSize);
        statisticRequest.classId = selectedClassId;
        statisticRequest.gradeId = selectedGradeId;
        soapBody.statistics = statisticRequest;
        soapEnvelope.body = soapBody;
        // The request goes through ApiRequests with this activity, and the reply is passed to
        // handleListResponse.
        ApiRequests.requestWithActivity(soapEnvelope, this, response -> handleListResponse(response));
    }

    void handleListResponse(ResponseEnvelope response) {
        showContent();
        finishLoading();
        if (response != null) {
            UserInfo userInfo = JsonUtils.fromJson(response.body.statisticsResponse.statisticsReturn.value, UserInfo.class);
            if (userInfo != null) {
                FolderListResult result = JsonUtils.fromJson(userInfo.getName(), FolderListResult.class);
                if (result != null && result.folders != null && result.folders.size() > 0) {
                    // Rows are always appended; page 1 still ends up replaced because
                    // setupSearchView cleared the list before sending.
                    listAdapter.addAll(result.folders);
                }
            }
        }

        // Runs whatever the reply held, so a list cleared in setupSearchView is redrawn even when
        // nothing is added.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * The type of the list's adapter. The row click helpers of this package (view, detail, edit,
     * share and delete) call it, in the order the rows' modules are bound: notice, homework, vote,
     * practice and recommend.
     */
    abstract class StatisticListAdapter extends BaseRecyclerAdapter<FolderListResult.FolderItem, StatisticListviewItemBinding> {

        StatisticListAdapter(int layoutId) {
            super(layoutId);
        }

        /**
         * Each hook receives the adapter position of the clicked row.
         */
        abstract void openNotice(int statisticNum, View view);

        abstract void openHomework(int statisticNum, View view);

        abstract void openVote(int statisticNum, View view);

        abstract void openPractice(int statisticNum, View view);

        abstract void openRecommend(int statisticNum, View view);

        /**
         * The five click helpers each forward to one open method: view to notice, detail to
         * homework, edit to vote, share to practice and delete to recommend.
         */
        void onViewClick(int position, View view) {
            openNotice(position, view);
        }

        void onDetailClick(int position, View view) {
            openHomework(position, view);
        }

        void onEditClick(int position, View view) {
            openVote(position, view);
        }

        void onShareClick(int position, View view) {
            openPractice(position, view);
        }

        void onDeleteClick(int position, View view) {
            openRecommend(position, view);
        }
    }
}
