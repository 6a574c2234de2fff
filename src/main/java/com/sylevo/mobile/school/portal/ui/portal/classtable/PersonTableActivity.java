/*
 * Shows the timetable returned by getMyCourseInfo, which takes no filters, using the same layout
 * with the selector hidden. The right title text opens ClassTableActivity. On creation it requests
 * lesson times and the course list in parallel. Each response sets its flag and calls
 * refreshTable, which builds the panel adapter once both have arrived. The grid is a per-instance
 * 9 x 5 list, laid out by the same matching as in ClassTableActivity.
 */
package com.sylevo.mobile.school.portal.ui.portal.classtable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassTableResponse;
import com.sylevo.mobile.school.portal.bean.portal.TableLessonResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityClassTableBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PersonTableActivity extends BaseActivity<ActivityClassTableBinding> {
    private String[] weekNumbers;

    private ClassTableAdapter panelAdapter;
    /**
     * Per-instance grid, unlike the static one in ClassTableActivity; each course response builds
     * it as a new list.
     */
    private List<List<ClassTableResponse.ListBean>> lessonGrid;
    private List<TableLessonResponse.ListBean> lessons = new ArrayList<>();
    /**
     * Each flag is set once its response is handled, whether the list was filled or empty;
     * refreshTable needs both.
     */
    private boolean classTableLoaded = false;
    private boolean lessonsLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_table);
        setTitle(getString(R.string.person_table));
        setRightText(getString(R.string.class_table));
        // This screen has no filters, so the grade and class selector is hidden.
        binding.selectClass.setVisibility(View.GONE);

        setupSearchView();
        // On a new instance lessons is always empty, so this starts the lesson-times request.
        loadLessonsIfNeeded();
        loadClassTable();
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        openActivity(ClassTableActivity.class);
    }

    private void setupSearchView() {
        weekNumbers = getResources().getStringArray(R.array.week_number_array);
    }

    private void loadLessonsIfNeeded() {
        if (lessons == null || lessons.size() == 0) {
            loadLessons();
        } else {
            lessonsLoaded = true;
        }
    }

    private void loadClassTable() {
        addDisposable(ApiClient.getService0()
                .getMyCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ClassTableResponse>() {
                    @Override
                    public void accept(ClassTableResponse classTable) throws Exception {
                        onClassTableLoaded(classTable);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                })
        );
    }

    private void loadLessons() {
        addDisposable(ApiClient.getService0()
                .getLessonTimes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TableLessonResponse>() {
                    @Override
                    public void accept(TableLessonResponse response) throws Exception {
                        onLessonsLoaded(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                })
        );
    }

    private void onLessonsLoaded(TableLessonResponse response) {
        // A missing or empty list still marks lessons as loaded, so the table can show with no
        // times.
        if (response == null || response.list == null || response.list.size() <= 0) {}
        else {
            for (TableLessonResponse.ListBean bean : response.list) {
                // Keeps only lessons that have both a start and an end time.
                if (!TextUtils.isEmpty(bean.startTime) && !TextUtils.isEmpty(bean.endTime)) {
                    lessons.add(bean);
                }
            }
        }
        lessonsLoaded = true;
        refreshTable();
    }

    // Builds a 9 x 5 grid (lessons x weekdays); the last course matching a cell wins
    private void onClassTableLoaded(ClassTableResponse response) {
        // An empty result still yields 45 blank cells, here with lessonNumber and teacherName set
        // to empty strings rather than left unset.
        if (response == null || response.getList() == null || response.getList().size() <= 0) {
            lessonGrid = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                List<ClassTableResponse.ListBean> bean = new ArrayList<>();
                for (int j = 0; j < 5; j++) {
                    ClassTableResponse.ListBean listBean = new ClassTableResponse.ListBean();
                    listBean.setLessonNumber("");
                    listBean.setTeacherName("");
                    bean.add(listBean);
                }
                lessonGrid.add(bean);
            }
        } else {
            lessonGrid = new ArrayList<>();
            // Uses the same exact-string match as ClassTableActivity: a course with lessonNumber
            // "5" and dayOfWeek "1" fills lessonGrid.get(4).get(0), and a later course matching
            // that cell replaces it.
            for (int classNumber = 0; classNumber < 9; classNumber++) {
                List<ClassTableResponse.ListBean> dayList = new ArrayList<>();
                for (int dayNumber = 0; dayNumber < 5; dayNumber++) {
                    ClassTableResponse.ListBean bean = new ClassTableResponse.ListBean();
                    for (ClassTableResponse.ListBean courseBean : response.getList()) {
                        if (courseBean != null) {
                            String classNumberStr = null;
                            String dayNumberStr = null;
                            if (!TextUtils.isEmpty(courseBean.getLessonNumber())) {
                                classNumberStr = courseBean.getLessonNumber();
                            }
                            if (!TextUtils.isEmpty(courseBean.getDayOfWeek())) {
                                dayNumberStr = courseBean.getDayOfWeek();
                            }
                            if (!TextUtils.isEmpty(classNumberStr) && classNumberStr.equals(String.valueOf(classNumber + 1)) &&
                                    !TextUtils.isEmpty(dayNumberStr) && dayNumberStr.equals(String.valueOf(dayNumber + 1))) {
                                bean = courseBean;
                            }
                        }
                    }
                    dayList.add(bean);
                }
                lessonGrid.add(dayList);
            }
        }
        classTableLoaded = true;
        refreshTable();
    }

    private void refreshTable() {
        showContent();
        // Whichever of the two responses arrives last triggers the build.
        if (classTableLoaded && lessonsLoaded) {
            // The adapter is created once with the lessonGrid and lessons current at that moment.
            // Later calls only refresh the panel and do not pass it a newly built lessonGrid.
            if (panelAdapter == null) {
                panelAdapter = new ClassTableAdapter(this, lessonGrid, weekNumbers, lessons);
                binding.scrollablePanel.setPanelAdapter(panelAdapter);
            } else binding.scrollablePanel.refresh();
        }
    }
}
