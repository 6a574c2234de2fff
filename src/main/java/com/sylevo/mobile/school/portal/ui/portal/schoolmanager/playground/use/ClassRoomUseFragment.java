/*
 * Shows the bookings of one chosen site for the day picked on a week calendar. onActivityCreated
 * sets up the calendar and list, then either uses the site list cached in Constant or fetches it;
 * onSiteListLoaded fills that cache before setupSiteSpinner picks the first site and calls
 * loadUseList. Each load asks the server for the startDate to endDate range, onUseListLoaded keeps
 * the result as weekSchedules, and refreshDaySchedule shows the entry for selectedDate's weekday.
 * Calendar callbacks and an RxBus "CLASSROOM_APPLY_SUCCESS" string trigger reloads of the week,
 * while plain day taps only re-slice the stored week.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.commonlibrary.baseapp.BaseFragment;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.ErrorBean;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomUserListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;
import com.sylevo.mobile.school.portal.databinding.ClassroomUseItemBinding;
import com.sylevo.mobile.school.portal.databinding.FragmentClassroomUseBinding;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyDescActivity;
import com.smile.calendar.view.CollapseCalendarView;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 场地使用情况
 */

public class ClassRoomUseFragment extends BaseFragment<FragmentClassroomUseBinding> {

    /**
     * One entry per weekday as sent by the server, read at dayOfWeek minus one so Monday's entry
     * is index 0; set to null when the last load brought no list.
     */
    private List<ClassRoomUserListResponse.ClassRoomUseResponse> weekSchedules;
    private BaseRecyclerAdapter<ClassRoomUserListResponse.ClassRoomUseBean, ClassroomUseItemBinding> useAdapter;
    /**
     * Rows last added to useAdapter by refreshDaySchedule; item clicks look up their position
     * here, so it must match what the adapter shows.
     */
    private List<ClassRoomUserListResponse.ClassRoomUseBean> dayUseList;
    /**
     * Id of the chosen site as text; loadUseList does nothing while it is empty or null.
     */
    private String siteId;
    /**
     * Week bounds from LocalDate.toString; they stay null until a calendar callback sets them,
     * which is why loadUseList wraps them in AppUtils.nullToEmpty.
     */
    private String startDate;
    private String endDate;
    /**
     * Day whose bookings are listed; starts as today and follows each calendar selection.
     */
    private LocalDate selectedDate;
    private com.smile.calendar.c.a_2 calendarManager;
    /**
     * Set by the arrow buttons so the next date-select callback reloads the whole week instead of
     * only re-slicing weekSchedules; cleared after that reload.
     */
    private boolean navigatingByArrow = false;
    /**
     * True once setupSiteSpinner finds sites; calendar callbacks skip loadUseList until then.
     */
    private boolean hasSites = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_use;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Calendar and adapter must exist before any site or booking data arrives, since the load
        // callbacks write into both.
        initCalendar();
        initUseAdapter();

        // Reuses a site list cached by an earlier load; otherwise fetches it, and onSiteListLoaded
        // fills the cache and builds the spinner.
        if (Constant.SITE_LIST != null && Constant.SITE_LIST.size() > 0) {
            setupSiteSpinner();
        } else {
            addDisposable(ApiClient.getService0().getSiteInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.SiteListConsumer2.create(ClassRoomUseFragment.this),
                            com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.SiteListErrorConsumer.create(ClassRoomUseFragment.this)));
        }
        bindClickListeners();
        // Reloads the current week when another screen posts CLASSROOM_APPLY_SUCCESS, so a new
        // booking shows; this subscription is kept in disposables4, which onDestroy disposes.
        RxBusHelper.subscribe(String.class, disposables4, new RxBusHelper.RxCallback<String>() {
            @Override
            public void onNext(String s) {
                if (s.equals("CLASSROOM_APPLY_SUCCESS")) {
                    loadUseList();
                }
            }

            // Bus errors are ignored.
            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
    }

    /**
     * Holds only the RxBus subscription; created with the fragment and disposed in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables4 = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables4.isDisposed()) {
            disposables4.dispose();
        }
    }

    private void bindClickListeners() {
        binding.leftIv.setOnClickListener(com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.PreviousWeekClickListener.create(this));
        binding.rightIv.setOnClickListener(com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.NextWeekClickListener.create(this));
    }

    /**
     * Marks the next date-select callback as arrow-driven, then calls calendar.b();
     * onNextWeekClick does the same with c().
     */
    void onPreviousWeekClick(View view) {
        navigatingByArrow = true;
        binding.calendar.b();
    }

    void onNextWeekClick(View view) {
        navigatingByArrow = true;
        binding.calendar.c();
    }

    private void initCalendar() {
        // The manager starts from today in WEEK mode, with bounds from today's date moved to year
        // 100 up to sixty years ahead.
        selectedDate = LocalDate.now();
        calendarManager = new com.smile.calendar.c.a_2(LocalDate.now(), com.smile.calendar.c.a_2.b_2.WEEK, LocalDate.now().withYear(100), LocalDate.now()
                .plusYears(60));
        // The title callback sets the week label and recomputes startDate and endDate from
        // calendarManager.k().i() and .j(); it reloads only once sites exist.
        calendarManager.a(new com.smile.calendar.c.a_2.a_3() {
            @Override
            public void a(String title, LocalDate date) {
                binding.weekTextView.setText(title);
                startDate = calendarManager.k()
                        .i()
                        .toString();
                endDate = calendarManager.k()
                        .j()
                        .toString();

                if (hasSites) {
                    loadUseList();
                }
            }
        });

        binding.calendar.a(calendarManager);
        // After an arrow click the range comes from the first and seventh entries of the manager's
        // k() list, so that list must hold seven entries; any other selection only refreshes the
        // shown day.
        binding.calendar.setDateSelectListener(new CollapseCalendarView.a_2() {
            @Override
            public void a(LocalDate date) {
                selectedDate = date;
                if (navigatingByArrow) {
                    List<com.smile.calendar.d.a_2> list = ((com.smile.calendar.d.c_2) binding.calendar.getManager()
                            .k()).f();
                    startDate = list.get(0)
                            .a()
                            .toString();
                    endDate = list.get(6)
                            .a()
                            .toString();

                    if (hasSites) {
                        loadUseList();
                    }
                    // Cleared here so later plain taps go back to re-slicing the stored week.
                    navigatingByArrow = false;
                } else
                    refreshDaySchedule();
            }
        });
    }

    // 场地使用adapter
    private void initUseAdapter() {
        useAdapter = new BaseRecyclerAdapter<ClassRoomUserListResponse.ClassRoomUseBean, ClassroomUseItemBinding>(
                R.layout.frgament_classroom_use_item) {
            @Override
            public void convert(ClassRoomUserListResponse.ClassRoomUseBean item, int position, ClassroomUseItemBinding binding) {
                // Status text and colour follow isAgree: "0" waiting, "1" passed, "-1" rejected,
                // "2" cancelled; any other value leaves statusTv unchanged.
                binding.setUseBean(item);
                String isAgree = item.isAgree;
                if (isAgree.equals("0")) {
                    binding.statusTv.setText(ClassRoomUseFragment.this.getString(R.string.wait_approval));
                    binding.statusTv.setSolidColor(ClassRoomUseFragment.this.getResources().getColor(R.color.homework_yellow_color));
                } else if (isAgree.equals("1")) {
                    binding.statusTv.setText(ClassRoomUseFragment.this.getString(R.string.pass));
                    binding.statusTv.setSolidColor(ClassRoomUseFragment.this.getResources().getColor(R.color.practice_blue_color));
                } else if (isAgree.equals("-1")) {
                    binding.statusTv.setText(ClassRoomUseFragment.this.getString(R.string.fail_pass));
                    binding.statusTv.setSolidColor(ClassRoomUseFragment.this.getResources().getColor(R.color.red_normal));
                } else if (isAgree.equals("2")) {
                    binding.statusTv.setText(ClassRoomUseFragment.this.getString(R.string.has_cancel));
                    binding.statusTv.setSolidColor(ClassRoomUseFragment.this.getResources().getColor(R.color.text_light_gray_color));
                }
            }
        };

        // item点击跳转详情
        useAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the booking detail for the tapped row by its applyId.
                ClassRoomApplyDescActivity.start(getActivity(), dayUseList.get(position).applyId);
            }
        });

        binding.classroomUseRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.classroomUseRv.setAdapter(useAdapter);
    }

    /**
     * Re-checks the cache because it is also reached from onSiteListLoaded; when empty, the else
     * branch fetches the sites again through the fallback consumers.
     */
    private void setupSiteSpinner() {
        if (Constant.SITE_LIST != null && Constant.SITE_LIST.size() > 0) {
            hasSites = true;

            // The first site is the default, so siteId and the spinner text both come from entry
            // 0.
            siteId = String.valueOf(Constant.SITE_LIST.get(0)
                    .getSiteId());

            binding.spinner.setText(Constant.SITE_LIST.get(0)
                    .getSiteName());
            // Labels come from Constant.CLASSROOM_LIST, which onSiteListLoaded fills in SITE_LIST
            // order, so a clicked position maps straight back to SITE_LIST.
            binding.spinner.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.simple_dropdown_item, Constant.CLASSROOM_LIST));
            binding.spinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 清空原来的场地使用数据
                    if (useAdapter != null && useAdapter.getData() != null && useAdapter.getData()
                            .size() > 0) {
                        useAdapter.clear();
                    }
                    siteId = String.valueOf(Constant.SITE_LIST.get(position)
                            .getSiteId());
                    loadUseList();
                }
            });

            // 场地列表加载完成后加载课表
            loadUseList();
        } else {
            // Success runs onSiteListLoaded, which calls back here only for a non-empty list, so
            // an empty reply does not start another fetch.
            addDisposable(ApiClient.getService0().getSiteInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.SiteListFallbackConsumer.create(ClassRoomUseFragment.this),
                            com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.SiteListRetryErrorConsumer.create(ClassRoomUseFragment.this)));
        }
    }

    private void loadUseList() {
        // Shows a loading dialog that onUseListLoaded dismisses.
        if (!TextUtils.isEmpty(siteId)) {
            DialogUtils.showDefaultLoadingDialog(getActivity());
            // Fetches the site's bookings on the io scheduler and delivers the result on the main
            // thread to onUseListLoaded or handleError.
            addDisposable(ApiClient.getService0().getClassroomUseList(siteId, AppUtils.nullToEmpty(startDate), AppUtils.nullToEmpty(endDate))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomUserListConsumer.create(ClassRoomUseFragment.this),
                            com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomUserListErrorConsumer.create(ClassRoomUseFragment.this)));
        }
    }

    /**
     * Stores the fetched week and redraws the selected day from it.
     */
    void onUseListLoaded(ClassRoomUserListResponse response) {
        showContent();
        DialogUtils.dismissLoadingDialog();

        binding.titleTextView.setText(response.xnxqTitle);

        // An empty or missing list clears the earlier weekSchedules.
        if (response != null && response.list != null && response.list.size() > 0) {
            weekSchedules = response.list;
        } else {
            weekSchedules = null;
        }

        // 课表列表加载完成后显示当天数据
        refreshDaySchedule();
    }

    /**
     * Caches the sites and their names, name i matching site i, then builds the spinner; a null or
     * empty response changes nothing, so no spinner is built and no load starts.
     */
    void onSiteListLoaded(SiteInfoListResponse response) {
        if (response != null && response.getList() != null && response.getList()
                .size() > 0) {
            Constant.SITE_LIST = response.getList();
            Constant.CLASSROOM_LIST = new String[response.getList()
                    .size()];

            int index = 0;
            for (SiteInfoListResponse.ListBean classroom : response.getList()) {
                Constant.CLASSROOM_LIST[index] = classroom.getSiteName();
                index++;
            }
            setupSiteSpinner();
        }
    }

    /**
     * Shows selectedDate's bookings from weekSchedules without any network call.
     */
    private void refreshDaySchedule() {
        // 清空原来的课程安排
        if (useAdapter != null && useAdapter.getData() != null && useAdapter.getData()
                .size() > 0) {
            useAdapter.clear();
        }

        // A week shorter than the selected weekday counts as no data: a Sunday (day 7) against
        // five entries stops here, and the toast only shows while the fragment is visible.
        if (weekSchedules == null || weekSchedules.size() < selectedDate.getDayOfWeek()) {
            if (getUserVisibleHint()) showToast("没有安排！");
            return;
        }
        // Wednesday is day 3, so its bookings sit at index 2.
        dayUseList = weekSchedules.get(selectedDate.getDayOfWeek() - 1).beanlist;

        if (dayUseList != null && dayUseList.size() > 0) {
            useAdapter.addAll(dayUseList);
            binding.classroomUseRv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the list's space in the layout while hiding it.
            binding.classroomUseRv.setVisibility(View.INVISIBLE);
            if (getUserVisibleHint()) showToast("没有安排！");
        }
    }
}
