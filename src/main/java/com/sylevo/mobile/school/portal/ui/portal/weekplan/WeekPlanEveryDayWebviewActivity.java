/*
 * Shows one week's plan as a seven-column row of days, with the selected day's plan entries listed
 * below and each entry's HTML rendered in its own WebView. onCreate computes today's date string
 * and wires both adapters before setupSearchView fetches the week detail. The response reaches
 * showWeekPlan, which fills the day row, picks today if the week contains it, and lists that day's
 * plans. Clicking a day swaps the list through onDayClick, and the menu button opens
 * WeekPlanListActivity, whose returned weekId resets the selection and triggers a new fetch.
 * selectedDay and todayIndex are shared between these handlers and the day adapter's convert.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.databinding.WeekEverydayWebviewBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayActivityBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayDayItemBinding;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanEveryDetailResponse;

import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeekPlanEveryDayWebviewActivity extends BaseActivity<WeekplanEverydayActivityBinding> {

    /**
     * Its positions index weekPlanDetail.getList() and dayNames alike, and its convert colours
     * each cell from selectedDay and todayIndex.
     */
    private BaseRecyclerAdapter<WeekPlanEveryDetailResponse.WeekPlanBean, WeekplanEverydayDayItemBinding> dayAdapter;
    /**
     * Holds only the entries of the day being shown; callers clear it before adding another day's
     * entries.
     */
    private BaseRecyclerAdapter<WeekPlanEveryDetailResponse.PlanListBean, WeekEverydayWebviewBinding> planListAdapter;
    private int selectedDay = -1; // 当前选中的是哪一天，-1 表示未选中
    private int todayIndex = -1; // 今天在本周列表中的位置，-1 表示本周不含今天
    private String weekId = "-1";
    private String[] dayNames;
    private String todayDate;
    private WeekPlanEveryDetailResponse weekPlanDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekplan_everyday_activity);
        dayNames = getResources().getStringArray(R.array.weekplan_day);
        weekId = getIntent().getStringExtra("weekId");
        // A missing or empty extra falls back to "-1", so weekId is never null or empty when the
        // first request is sent.
        if(TextUtils.isEmpty(weekId)){
            weekId = "-1";
        }
        // todayDate must exist before any response arrives, because showWeekPlan compares each
        // planDate against it; both adapters must exist before setupSearchView, since its callback
        // fills them.
        initToday();
        setupDayAdapter();
        setupPlanListAdapter();
        showContent();
        setupSearchView();
        setRightBackground(R.drawable.f_more_icon);
    }

    @Override
    protected void rightClick() {
        // The chosen week's id comes back through onActivityResult, which acts on any RESULT_OK
        // result.
        openActivityForResult(WeekPlanListActivity.class,100);
    }

    private void setupSearchView() {
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0().getWeekPlanDetail(weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanEveryDayWebviewDetailConsumer.create(this),
                        WeekPlanEveryDayErrorConsumer2.create(this)));
    }

    private void showWeekPlan(WeekPlanEveryDetailResponse weekPlanResponse) {

        DialogUtils.dismissLoadingDialog();

        // Drops the last "(" and everything after it from the title, so "A(B)(C)" becomes "A(B)";
        // a title without "(" is used whole.
        if (weekPlanResponse.getTitle().contains("(") ) {
            int idx = weekPlanResponse.getTitle().lastIndexOf("(");
            setTitle(weekPlanResponse.getTitle().substring(0, idx));
        } else{
            setTitle(weekPlanResponse.getTitle());
        }
        weekPlanDetail = weekPlanResponse;
        // The label is always shown; a non-empty note is appended and the whole string is parsed
        // as HTML, so markup in the note is rendered.
        String remark = "备注：";

        if (!TextUtils.isEmpty(weekPlanDetail.getNote())) {
            remark += weekPlanDetail.getNote();
        }
        binding.weekRemarkTv.setText(Html.fromHtml(remark));
        // With no days the title and remark are still set, while the day row and plan list stay
        // empty.
        if(weekPlanResponse == null || weekPlanResponse.getList() ==null || weekPlanResponse.getList().size() <=0){
            return;
        }
        dayAdapter.addAll(weekPlanResponse.getList());
        // Every day is checked, so if several planDate values contain todayDate the last match
        // wins; contains also accepts a planDate with extra characters around the date.
        for (int i = 0; i < weekPlanResponse.getList().size(); i ++) {
            if (weekPlanResponse.getList().get(i).getPlanDate().contains(todayDate)) {
                todayIndex = i;
                selectedDay = i;
            }
        }
        List<WeekPlanEveryDetailResponse.PlanListBean> list ;
        // Without a match todayIndex keeps -1 and the first day's plans are listed; selectedDay
        // then stays -1 on first load, so no day is highlighted, but is 0 after a week switch.
        if (todayIndex != -1) {
            list = weekPlanResponse.getList().get(todayIndex).getPlanList();
        } else {
            list = weekPlanResponse.getList().get(0).getPlanList();
        }
        // An empty or null plan list hides the plan RecyclerView instead of leaving an empty area.
        if (list != null && list.size() > 0) {
            planListAdapter.addAll(list);
            binding.weekRv.setVisibility(View.VISIBLE);
        } else {
            binding.weekRv.setVisibility(View.GONE);
        }

    }


    private void setupDayAdapter() {
        dayAdapter = new BaseRecyclerAdapter<WeekPlanEveryDetailResponse.WeekPlanBean, WeekplanEverydayDayItemBinding>(
                R.layout.weekplan_everyday_day_item) {

            @Override
            public void convert(WeekPlanEveryDetailResponse.WeekPlanBean data, int position, WeekplanEverydayDayItemBinding itemBinding) {
                // Shows characters 5 through 9 of planDate, so a non-empty planDate must be at
                // least ten characters long or substring throws; an empty one shows blank.
                String planDate = TextUtils.isEmpty(data.getPlanDate()) ? "" : data.getPlanDate().substring(5, 10);
                // dayNames comes from the weekplan_day array, so the week can hold no more days
                // than that array has entries.
                itemBinding.weekday.setText(dayNames[position]);
                itemBinding.weekdayDate.setText(planDate);
                if (data != null && data.getPlanList()!=null && data.getPlanList().size() > 0) {
                    itemBinding.weekdayPrompt.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the marker's space, so a cell's layout is
                    // the same whether or not the day has plans.
                    itemBinding.weekdayPrompt.setVisibility(View.INVISIBLE);
                }
                // Background marks the selected day and text colour marks today; they are tracked
                // apart so the two can differ after a click.
                if (position == selectedDay) {
                    itemBinding.root.setBackgroundColor(getResources().getColor(R.color.week_background));
                } else {
                    itemBinding.root.setBackgroundColor(getResources().getColor(R.color.white));
                }

                if (todayIndex == position) {
                    itemBinding.weekday.setTextColor(getResources().getColor(R.color.red_normal));
                    itemBinding.weekdayDate.setTextColor(getResources().getColor(R.color.red_normal));
                } else {
                    itemBinding.weekday.setTextColor(getResources().getColor(R.color.text_gray_color));
                    itemBinding.weekdayDate.setTextColor(getResources().getColor(R.color.text_gray_color));
                }
            }
        };
        binding.dayRv.setLayoutManager(new GridLayoutManager(this, 7));
        binding.dayRv.setAdapter(dayAdapter);

        // Item点击事件
        dayAdapter.setOnItemClickListener(WeekPlanEveryDayItemClickListener2.create(this));
    }

    void onDayClick(View v, int position) {
        // The position indexes weekPlanDetail.getList(), so a click is only valid once
        // showWeekPlan has stored a detail; old entries are cleared so the new day's plans replace
        // them.
        if(planListAdapter !=null && planListAdapter.getData().size() > 0) {
            planListAdapter.clear();
        }
        //点击Item的操作
        List<WeekPlanEveryDetailResponse.PlanListBean> list ;
        list = weekPlanDetail.getList().get(position).getPlanList();
        if (list != null && list.size() > 0) {
            planListAdapter.addAll(list);
            binding.weekRv.setVisibility(View.VISIBLE);
        } else {
            binding.weekRv.setVisibility(View.GONE);
        }

        selectedDay = position;

        // A full refresh is needed because both the previously selected cell and the new one
        // change background.
        dayAdapter.notifyDataSetChanged();
    }

    private void setupPlanListAdapter() {
        planListAdapter = new BaseRecyclerAdapter<WeekPlanEveryDetailResponse.PlanListBean, WeekEverydayWebviewBinding>(R.layout.week_everyday_webview) {

            @Override
            public void convert(WeekPlanEveryDetailResponse.PlanListBean data, int position, WeekEverydayWebviewBinding itemBinding) {
                if(data !=null){
                    // 透明背景
                    itemBinding.weekdayContentWv.setBackgroundColor(0);
                    if (itemBinding.weekdayContentWv.getBackground()!= null) {
                        itemBinding.weekdayContentWv.getBackground().setAlpha(2);
                    }
                    // Each entry's content is loaded as an HTML document in UTF-8 with an empty
                    // base URL, so relative links inside it have no base to resolve against.
                    itemBinding.weekdayContentWv.loadDataWithBaseURL("",data.getContent(),"text/html", "utf-8",null);
                }
            }
        };
        binding.weekRv.setLayoutManager(new LinearLayoutManager(this));
        binding.weekRv.setAdapter(planListAdapter);
    }

    private void initToday() {
        // Builds todayDate as year-month-day with two-digit month and day; Calendar months start
        // at 0, so a raw month of 2 becomes "03", and a day of 7 becomes "07".
        Calendar calendar = Calendar.getInstance();
        int todayYear = calendar.get(Calendar.YEAR);
        int todayMonth = calendar.get(Calendar.MONTH) + 1;
        String tMonth = String.valueOf(todayMonth);
        if (todayMonth < 10) {
            tMonth = "0" + String.valueOf(todayMonth);
        }
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        String td = String.valueOf(todayDay);
        if (String.valueOf(todayDay).length() == 1) {
            td = "0" + String.valueOf(todayDay);
        }
        todayDate = String.valueOf(todayYear) + "-" + tMonth + "-" + td;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Before refetching, the today marker is cleared until the new week is matched and the
            // first day becomes the selected one; both adapters are emptied because showWeekPlan
            // only adds to them.
            todayIndex = -1;
            selectedDay = 0;
            // Read from the result Intent that WeekPlanListActivity fills under the key "weekId".
            weekId = data.getStringExtra("weekId");
            dayAdapter.clear();
            if(planListAdapter != null && planListAdapter.getData() !=null && planListAdapter.getData().size() > 0) {
                planListAdapter.clear();
            }
            setupSearchView();
        }
    }

    // 供回调类调用私有方法
    static void showWeekPlan(WeekPlanEveryDayWebviewActivity activity, WeekPlanEveryDetailResponse response) {
        activity.showWeekPlan(response);
    }
}
