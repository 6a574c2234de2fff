/*
 * Lists news items for the range reported by a collapsible calendar view. onCreate builds the
 * recycler adapter and then the calendar, whose change listener sets the title, stores start and
 * end strings and calls setupSearchView. The request runs on the io scheduler and returns on the
 * main thread. ScheduleListConsumer passes the response to showNewsList, and ScheduleErrorConsumer
 * sends failures to handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schedule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;
import com.sylevo.mobile.school.portal.databinding.AffairNoticeListItemBinding;
import com.sylevo.mobile.school.portal.databinding.ScheduleBinding;
import com.smile.calendar.view.CollapseCalendarView;

import org.joda.time.LocalDate;

public class ScehduleActivity extends BaseActivity<ScheduleBinding> {
    private com.smile.calendar.c.a_2 calendar;
    private LocalDate selectedDate;
    /**
     * These two fields are set only in the calendar listener and stay null until it first runs;
     * they pass through AppUtils.nullToEmpty before being sent.
     */
    private String startTime;
    private String endTime;
    private BaseRecyclerAdapter<NewsListResponse.AffairNewsList, AffairNoticeListItemBinding> listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        // setupList must run first: the calendar listener can start a request whose result reaches
        // showNewsList, which calls listAdapter.addAll without checking for null.
        setupList();
        setupCalendar();
    }

    private void setupSearchView() {
        // Asks for page 1 with up to 100 items and an id of 0, passing the stored start and end
        // strings.
        addDisposable(ApiClient.getService0()
                .getNewsList(100, 1, 0, "null", "null", AppUtils.nullToEmpty(startTime),
                        AppUtils.nullToEmpty(endTime), "null")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScheduleListConsumer.create(this), ScheduleErrorConsumer.create(this)));
    }
    void showNewsList(NewsListResponse newsListResponse){
        showContent();
        // Old rows are cleared first so each response replaces the list; a null or empty response
        // leaves it empty.
        if (listAdapter != null && listAdapter.getData() != null && listAdapter.getData().size() >0) {
            listAdapter.clear();
        }
        if (newsListResponse != null && newsListResponse.list != null && newsListResponse.list.size() > 0){
            listAdapter.addAll(newsListResponse.list);
        }

    }

    private void setupList(){
        listAdapter = new BaseRecyclerAdapter<NewsListResponse.AffairNewsList, AffairNoticeListItemBinding>(R.layout.affair_notice_list_item) {
            @Override
            public void convert(NewsListResponse.AffairNewsList affairNewsList, int position, AffairNoticeListItemBinding itemBinding) {
                itemBinding.setAffairNews(affairNewsList);
                // hasFile "0" hides clickDetailIv and any other value shows it; hasFile, isRead
                // and publishTime must be non-null, and publishTime needs at least seven
                // characters for the substrings.
                itemBinding.clickDetailIv.setVisibility(affairNewsList.hasFile.equals("0") ? View.GONE : View.VISIBLE);
                // For a value shaped YYYY-MM-DD the day view gets DD from the last two characters,
                // and the year view gets YYYY/MM from characters 0-3 and 5-6.
                itemBinding.schoolDayTv.setText(affairNewsList.publishTime.substring(affairNewsList.publishTime.length() - 2));
                itemBinding.schoolYearTv.setText(
                        affairNewsList.publishTime.substring(0,4) + "/" +affairNewsList.publishTime.substring(5,7));

                itemBinding.titleTv.setTextColor(affairNewsList.isRead.equals("1") ?
                        getResources().getColor(R.color.notice_red_color) :
                        getResources().getColor(R.color.text_main_color));
            }
        };
        binding.scheduleRv.setLayoutManager(new LinearLayoutManager(this));
        binding.scheduleRv.setAdapter(listAdapter);
    }




    private void setupCalendar() {
        selectedDate = LocalDate.now();

        calendar = new com.smile.calendar.c.a_2(LocalDate.now(), com.smile.calendar.c.a_2.b_2.MONTH, LocalDate.now().withYear(100), LocalDate.now().plusYears(60));
        calendar.a(new com.smile.calendar.c.a_2.a_3() {
            @Override
            public void a(String newText, LocalDate date) {
             setTitle(newText);
             startTime = calendar.k().i().toString();
            endTime = calendar.k().j().toString();
                Log.e("dev", "month startTime = " + startTime + " endTime = " + endTime);
                setupSearchView();
            }
        });
        binding.calendar.a(calendar);
        binding.calendar.setDateSelectListener(new CollapseCalendarView.a_2() {
            @Override
            public void a(LocalDate selectedDate) {
                ScehduleActivity.this.selectedDate = selectedDate;
            }
        });

    }
}
