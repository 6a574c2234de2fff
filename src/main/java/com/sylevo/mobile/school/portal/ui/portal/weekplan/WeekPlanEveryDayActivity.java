/*
 * Shows one week's plan day by day: a seven-column grid of days on top and, below it, the schedule
 * entries of the selected day. onCreate reads weekId from the intent, builds today's date string
 * and both adapters, then fetches the detail. showDetail stores the detail, fills the grid and
 * preselects the day whose date contains today. The day adapter's click listener is built from
 * this activity, and onDayClick swaps the schedule list and redraws the grid highlight from
 * selectedPosition and todayPosition. The right button opens WeekPlanListActivity, and a returned
 * weekId resets this state and fetches again.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.WeekPlanEveryDetailResponse;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayActivityBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayDayItemBinding;
import com.sylevo.mobile.school.portal.databinding.WeekplanEverydayScheduleItemBinding;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class WeekPlanEveryDayActivity extends BaseActivity<WeekplanEverydayActivityBinding> {

    private String[] weekdayNames;
    /**
     * Passed to the detail request; it is "-1" when the intent carries no weekId.
     */
    private String weekId = "-1";
    private WeekPlanEveryDetailResponse detail;
    private BaseRecyclerAdapter<WeekPlanEveryDetailResponse.WeekPlanBean, WeekplanEverydayDayItemBinding> dayAdapter;
    private BaseRecyclerAdapter<WeekPlanEveryDetailResponse.PlanListBean, WeekplanEverydayScheduleItemBinding> scheduleAdapter;

    /**
     * -1 means no day; the day adapter compares each position with these values to set background
     * and text color.
     */
    private int selectedPosition = -1;
    private int todayPosition = -1;
    /**
     * Today as zero-padded year-month-day, set by initToday and matched against each day's
     * planDate.
     */
    private String today;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekplan_everyday_activity);

        weekdayNames = getResources().getStringArray(R.array.weekplan_day);

        weekId = getIntent().getStringExtra("weekId");
        weekId = TextUtils.isEmpty(weekId) ? "-1" : weekId;

        // today and both adapters must exist before setupSearchView, because showDetail matches
        // against today and fills the adapters.
        initToday();
        setupDayAdapter();
        setupScheduleAdapter();
        showContent();

        setupSearchView();
        setRightBackground(R.drawable.f_more_icon);

    }

    @Override
    protected void rightClick() {
        startActivityForResult(WeekPlanListActivity.class,100);
    }

    private void setupSearchView(){
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0()
                .getWeekPlanDetail(weekId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WeekPlanEveryDayDetailConsumer.create(this),
                        WeekPlanEveryDayErrorConsumer.create(this)));
    }

    void showDetail(WeekPlanEveryDetailResponse response){
        DialogUtils.dismissLoadingDialog();

        // The title is cut before its last "(": "Week 3 (draft)" becomes "Week 3 " with the
        // trailing space kept.
        if (response.getTitle().contains("(")){
            int index = response.getTitle().lastIndexOf("(");
            String title = response.getTitle().substring(0,index);
            setTitle(title);
        }else{
            setTitle(response.getTitle());
        }
        detail = response;
        String s = "备注：";
        // An empty note shows the prefix alone.
        s = TextUtils.isEmpty(detail.getNote()) ? s : s+detail.getNote();
        binding.weekRemarkTv.setText(Html.fromHtml(s));

        if (response !=null && response.getList() !=null && response.getList().size()>0){
            dayAdapter.addAll(response.getList());

            // There is no break, so the last day whose planDate contains today wins, and contains
            // lets a date with a time part still match. If no day matches, todayPosition and
            // selectedPosition keep their prior values.
            for (int i=0;i<response.getList().size();i++){
                String planDate = response.getList().get(i).getPlanDate();
                if (planDate != null && planDate.contains(today)){
                    todayPosition = i;
                    selectedPosition = i;
                }
            }

            // Today's entries are shown when today was found, else those of the first day.
            List<WeekPlanEveryDetailResponse.PlanListBean> list = todayPosition != -1 ? response.getList().get(todayPosition).getPlanList() : response.getList().get(0).getPlanList();

            if (list !=null && list.size()>0){
                scheduleAdapter.addAll(list);
                binding.weekRv.setVisibility(View.VISIBLE);
            }else{
                binding.weekRv.setVisibility(View.GONE);
            }
        }
    }

    private void setupDayAdapter(){
        dayAdapter = new BaseRecyclerAdapter<WeekPlanEveryDetailResponse.WeekPlanBean,WeekplanEverydayDayItemBinding>(R.layout.weekplan_everyday_day_item) {
            @Override
            public void convert(WeekPlanEveryDetailResponse.WeekPlanBean item, int position, WeekplanEverydayDayItemBinding binding) {
                // For a planDate shaped yyyy-MM-dd..., characters 5 to 9 give MM-dd; a shorter
                // non-empty string throws StringIndexOutOfBoundsException.
                String date = TextUtils.isEmpty(item.getPlanDate()) ? "" : item.getPlanDate().substring(5,10);

                // Names come from the weekplan_day array by position, so a position past that
                // array's end throws.
                binding.weekday.setText(weekdayNames[position]);
                binding.weekdayDate.setText(date);
                if (item !=null && item.getPlanList() !=null && item.getPlanList().size()>0){
                    binding.weekdayPrompt.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps the prompt's space in the cell whether or
                    // not the day has entries.
                    binding.weekdayPrompt.setVisibility(View.INVISIBLE);
                }

                if (position == selectedPosition) {
                    binding.root.setBackgroundColor(getResources().getColor(R.color.week_background));
                } else {
                    binding.root.setBackgroundColor(getResources().getColor(R.color.white));
                }

                if (todayPosition ==position){
                    binding.weekday.setTextColor(getResources().getColor(R.color.red_normal));
                    binding.weekdayDate.setTextColor(getResources().getColor(R.color.red_normal));
                }else{
                    binding.weekday.setTextColor(getResources().getColor(R.color.text_gray_color));
                    binding.weekdayDate.setTextColor(getResources().getColor(R.color.text_gray_color));
                }
            }
        };
        // Seven columns lay a week out in one row.
        binding.dayRv.setLayoutManager(new GridLayoutManager(this,7));
        binding.dayRv.setAdapter(dayAdapter);
        dayAdapter.setOnItemClickListener(WeekPlanEveryDayItemClickListener.create(this));
    }

    /**
     * Needs detail from showDetail. The schedule is cleared and refilled with the tapped day's
     * entries. Then selectedPosition moves and notifyDataSetChanged redraws every cell, so the old
     * highlight goes away.
     */
    void onDayClick(View view, int position) {
        if (scheduleAdapter !=null && scheduleAdapter.getData().size()>0){
            scheduleAdapter.clear();
        }

        List<WeekPlanEveryDetailResponse.PlanListBean> list = detail.getList().get(position).getPlanList();
        if (list !=null && list.size()>0){
            scheduleAdapter.addAll(list);
            binding.weekRv.setVisibility(View.VISIBLE);
        }else{
            binding.weekRv.setVisibility(View.GONE);
        }

        selectedPosition = position;
        dayAdapter.notifyDataSetChanged();
    }

    private void setupScheduleAdapter(){
        scheduleAdapter = new BaseRecyclerAdapter<WeekPlanEveryDetailResponse.PlanListBean,WeekplanEverydayScheduleItemBinding>(R.layout.weekplan_everyday_schedule_item) {
            @Override
            public void convert(WeekPlanEveryDetailResponse.PlanListBean item, int position, WeekplanEverydayScheduleItemBinding binding) {
                if (item !=null){
                    binding.time.setText(item.getTime());
                    binding.author.setText(item.getChargeUser());
                    binding.position.setText(item.getPosition());
                    binding.content.setText(Html.fromHtml(item.getContent()));

                    // The side marker is colored by time: 下午 gets colorTheme and 上午 the ampm
                    // color. An h:mm time is split at ':', so "14:30" gives 14 > 12 and
                    // colorTheme, while "12:00" gets the ampm color. A time with none of these
                    // sets no color.
                    if (item.getTime().contains("下午")){
                        binding.amPmIndex.setBackgroundColor(getResources().getColor(R.color.colorTheme));
                    }else if (item.getTime().contains("上午")){
                        binding.amPmIndex.setBackgroundColor(getResources().getColor(R.color.weekplan_ampm_background_color));
                    }else if (item.getTime().contains(":")){
                        String[] s = item.getTime().split(":");

                        // isNumeric accepts an empty string, so ":30" reaches parseInt with "",
                        // and the NumberFormatException is caught, leaving the color unset.
                        try {
                            if (isNumeric(s[0]) && Integer.parseInt(s[0]) > 12) {
                                binding.amPmIndex.setBackgroundColor(getResources().getColor(R.color.colorTheme));
                            } else {
                                binding.amPmIndex.setBackgroundColor(getResources().getColor(R.color.weekplan_ampm_background_color));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        binding.weekRv.setLayoutManager(new LinearLayoutManager(this));
        binding.weekRv.setAdapter(scheduleAdapter);
    }

    /**
     * True only for a string of digits, including the empty string; a sign, space or decimal point
     * fails.
     */
    public static boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private void initToday(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;

        // Calendar.MONTH counts from 0, hence the +1. Month and day are left-padded to two digits,
        // so month index 2 becomes 03 and day 7 becomes 07, matching the zero-padded planDate
        // text.
        String month0 = month < 10 ? "0"+String.valueOf(month) : String.valueOf(month);

        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        day = day.length() ==1 ? "0"+day : day;

        today = year +"-"+month0+"-"+day;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both positions are reset, so the first day is highlighted unless the new week contains
        // today. Both adapters are cleared because showDetail appends with addAll.
        if (resultCode ==RESULT_OK){
            todayPosition = -1;
            selectedPosition = 0;
            weekId = data.getStringExtra("weekId");
            dayAdapter.clear();
            if (scheduleAdapter!=null && scheduleAdapter.getData()!=null && scheduleAdapter.getData().size()>0){
                scheduleAdapter.clear();
            }
            setupSearchView();
        }
    }
}
