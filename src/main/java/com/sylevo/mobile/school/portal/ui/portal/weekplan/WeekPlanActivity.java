/*
 * Shows one week's plan: a header with publish time, date range and notice, above one row per day
 * with its morning, noon and afternoon text. The week chooser is filled from the shared
 * Constant.weekListIds and Constant.weekNames lists, which are fetched when empty and reused when
 * already filled. loadWeekPlans requests the current week on entry. Picking a week clears the rows
 * and calls loadWeekPlan, whose loading dialog showWeekPlan dismisses. setupSearchView builds the
 * adapter before any detail response can arrive to fill it.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;
import com.sylevo.mobile.school.portal.databinding.WeekPlanItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanFragmentBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanRemarkViewBinding;

import java.util.ArrayList;

/**
 * 周计划
 * */
public class WeekPlanActivity extends BaseActivity<WeekplanFragmentBinding> {

    /**
     * Binding of the list header; showWeekPlan writes the publish time, date range and notice into
     * it.
     */
    private WeekplanRemarkViewBinding headerBinding;
    private String[] weekNames;
    private BaseRecyclerAdapter<WeekPlanResponse.ListBean, WeekPlanItemBinding> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekplan_fragment);

        // Inflated without a parent and not attached, so the list can take it as its header view.
        headerBinding = android.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.weekplan_remark_view,null,false);
        binding.weekRv.addHeaderView(headerBinding.getRoot());

        // Pull-to-refresh and load-more are off because a week is fetched whole; new data arrives
        // through loadWeekPlans and the week chooser.
        binding.weekRv.setPullRefreshEnabled(false);
        binding.weekRv.setLoadingMoreEnabled(false);

        setupSearchView();

    }

    protected void setupSearchView(){
        //获取周计划id列表
        setTitle(getString(R.string.weekplan));
        // Cached ids from an earlier fetch are reused; otherwise loadWeekList fetches them and
        // onWeekListLoaded builds the chooser.
        if (Constant.weekListIds !=null && Constant.weekListIds.size()>0){
            setupWeekSpinner();
        }else{
            loadWeekList();
        }

        adapter = new BaseRecyclerAdapter<WeekPlanResponse.ListBean,WeekPlanItemBinding>(R.layout.week_plan_item) {
            @Override
            public void convert(WeekPlanResponse.ListBean item, int position, WeekPlanItemBinding binding) {
                //上午
                setHtmlText(item.getAmContent(),getString(R.string.am),binding.amContent);
                //中午
                setHtmlText(item.nmContent,getString(R.string.nm),binding.nmContent);
                //下午
                setHtmlText(item.pmContent,getString(R.string.pm),binding.pmContent);
                //星期
                switch (position + 1) {
                    case 1:
                        setLabel(binding.date, R.mipmap.weekplan_monday_lable, "一");
                        break;
                    case 2:
                        setLabel(binding.date, R.mipmap.weekplan_tuesday_lable, "二");
                        break;
                    case 3:
                        setLabel(binding.date, R.mipmap.weekplan_wednesday_lable, "三");
                        break;
                    case 4:
                        setLabel(binding.date, R.mipmap.weekplan_thursday_lable, "四");
                        break;
                    case 5:
                        setLabel(binding.date, R.mipmap.weekplan_friday_lable, "五");
                        break;
                    case 6:
                        setLabel(binding.date, R.mipmap.weekplan_monday_lable, "六");
                        break;
                    case 7:
                        setLabel(binding.date, R.mipmap.weekplan_tuesday_lable, "日");
                        break;
                }

            }
        };

        binding.weekRv.setLayoutManager(new LinearLayoutManager(this));
        binding.weekRv.setAdapter(adapter);

        loadWeekPlans();
    }

    private void setLabel(TextView textView,int backgroundId,String label){
        textView.setBackgroundResource(backgroundId);
        textView.setText(label);
    }

    /**
     * Hides the view when the source is empty or the literal text "null". Otherwise CRLF breaks
     * become <br/> because Html.fromHtml ignores plain line breaks, and the label is prefixed:
     * source "A\r\nB" with label L renders as L, then A, a break, and B.
     */
    private void setHtmlText(String source,String label,TextView textView){
        if (TextUtils.isEmpty(source) || source.equals("null")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            String text = source.replace("\r\n", "<br/>");
            text = label + text;
            textView.setText(Html.fromHtml(text, null, null));
        }
    }

    private void setupWeekSpinner(){
        binding.weekSpinner.setText(Constant.weekNames.get(0));
        if (Constant.weekNames != null && Constant.weekNames.size() > 0) {
            weekNames = new String[Constant.weekNames.size()];
            int tag = 0;
            for (String str : Constant.weekNames) {
                weekNames[tag]=str;
                tag++;
            }

            binding.weekSpinner.setAdapter(new ArrayAdapter<String>(this,R.layout.simple_dropdown_item,weekNames));
        }
        binding.weekSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Old rows are cleared first because showWeekPlan appends with addAll.
                if (adapter !=null && adapter.getData()!=null && adapter.getData().size()>0){
                    adapter.clear();
                }
                // With a single id, that id is used whatever the position. Otherwise the position
                // indexes weekListIds, which onWeekListLoaded fills in the same order as
                // weekNames, so position i names and loads the same week.
                if (Constant.weekListIds.size()==1){
                    loadWeekPlan(String.valueOf(Constant.weekListIds.get(0)));
                }else{
                    loadWeekPlan(String.valueOf(Constant.weekListIds.get(position)));
                }

            }
        });

    }

    /**
     * 获取周计划id列表
     * */
    private void loadWeekList(){
        // Success goes to WeekPlanListConsumer and errors to WeekPlanErrorConsumer.
        addDisposable(ApiClient.getService0()
                .getSearchedWeekPlanList(100,1,"null","null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanListConsumer.create(this),
                        WeekPlanErrorConsumer.create(this)));
    }

    /**
     * 加载创建周计划列表
     * */
    void onWeekListLoaded(WeekPlanListResponse respone){
        // A null or empty response leaves the cached lists and the chooser unchanged.
        if (respone!=null && respone.list !=null && respone.list.size()>0){

            // Fresh lists replace the shared cache, and each entry adds its id and its title in
            // the same step.
            Constant.weekListIds = new ArrayList<>();
            Constant.weekNames = new ArrayList<>();

            for (WeekPlanListResponse.WeekListBean map : respone.list) {
                Constant.weekListIds.add(map.getId());
                Constant.weekNames.add(map.getTitle());
            }

            setupWeekSpinner();
        }
    }
    /**
     * 加载周计划
     * */
    private void loadWeekPlans(){
        //获取当前周计划
        addDisposable(ApiClient.getService0()
                .getCurrentWeekPlan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanPdfConsumer.create(this),
                        WeekPlanLoadErrorConsumer.create(this)));
    }

    private void loadWeekPlan(String weekId){
        // Shows the loading dialog that showWeekPlan dismisses; a failure goes to
        // WeekPlanRetryErrorConsumer instead.
        DialogUtils.showDefaultLoadingDialog(this);

        addDisposable(ApiClient.getService0()
                .getWeekPlanDetailNew(weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanResponseConsumer.create(this),
                        WeekPlanRetryErrorConsumer.create(this)));
    }

    /**
     * Dismisses the loading dialog and, if the response carries a week plan, fills the header and
     * appends the day rows; a null response or plan leaves the header and rows as they were.
     */
    void showWeekPlan(WeekPlanResponse response){
        DialogUtils.dismissLoadingDialog();

        showContent();

        if (response !=null && response.getWeekPlan()!=null) {

            WeekPlanResponse.WeekPlanBean bean = response.getWeekPlan();
            headerBinding.pubTime.setText(getString(R.string.publish_time) + bean.getPublishDateStr());
            if (response.getList() != null && response.getList().size() > 0) {
                // The range runs from the first row's date to the last: with five rows, get(0) and
                // get(4) are joined by 至.
                headerBinding.currentWeekTime.setText(getString(R.string.pub_time) + response.getList().get(0).getPlanDateStr() + "至" + response.getList().get(response.getList().size() - 1).getPlanDateStr());
            }
            // An empty notice hides the remark line; otherwise the remark label and the notice are
            // rendered together as HTML.
            if (TextUtils.isEmpty(bean.getNotice())) {
                headerBinding.weekRemarkTv.setVisibility(View.GONE);
            } else {
                headerBinding.weekRemarkTv.setVisibility(View.VISIBLE);
                headerBinding.weekRemarkTv.setText(Html.fromHtml(getString(R.string.remark) + bean.getNotice(), null, null));
            }

            if (response.getList() != null && response.getList().size() > 0) {
                adapter.addAll(response.getList());
            } else {
                // When there are no day rows, week_no_plan is shown after the header has already
                // been filled.
                showError(getString(R.string.week_no_plan));
            }
        }
    }
}
