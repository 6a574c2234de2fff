/*
 * Lets the user pick a week from a flat list and returns that week's id to the caller. loadData
 * requests the list once with fixed arguments, and the success callback passes it through the
 * static bridge to showWeekList. A tapped row finishes the activity with RESULT_OK and the week's
 * id stored under "weekId".
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import android.content.Intent;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.baseapp.BaseRecyclerViewActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.WeekplanListItemBinding;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeekPlanListActivity extends BaseRecyclerViewActivity<WeekPlanListResponse.WeekListBean, WeekplanListItemBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The item layout is set before super.onCreate so it is already in place while the base
        // class creates its views; binding is touched only afterwards.
        setItemLayout(R.layout.weekplan_list_item);

        super.onCreate(savedInstanceState);

        // Paging and pull refresh are switched off, so the whole list comes from the single
        // loadData request.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        setTitle(getString(R.string.weekplan_list_title));
    }





    @Override
    public void loadData() {
        addDisposable(ApiClient.getService0().getWeekPlanList(100,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanListLoadConsumer.create(this),
                        WeekPlanListErrorConsumer.create(this)));

    }

    private void showWeekList(WeekPlanListResponse response) {
        // A null or empty response leaves the list as it was; onDataLoaded runs only with at least
        // one week.
        if (response != null && response.list!=null && response.list.size() > 0) {
            onDataLoaded(response.list);
        }
    }

    @Override
    public void onItemClick(WeekPlanListResponse.WeekListBean data, int position) {
        // The target class is not started here; the Intent only carries the "weekId" extra back to
        // the activity that asked for a result, such as WeekPlanEveryDayWebviewActivity.
        Intent intent = new Intent(this, WeekPlanEveryDayActivity.class);
        intent.putExtra("weekId", data.getId());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convert(WeekPlanListResponse.WeekListBean data, int position, WeekplanListItemBinding itemBinding) {
        if (data != null) {
            itemBinding.weekTitleTv.setText(data.getTitle());
            itemBinding.publishedTimeTv.setText(getString(R.string.publish_time)+data.getPublishDate());
        }
    }

    // 供回调类调用私有方法
    static void showWeekList(WeekPlanListActivity activity, WeekPlanListResponse response) {
        activity.showWeekList(response);
    }
}
