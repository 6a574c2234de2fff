/*
 * Shows a timetable of courses filtered by two dropdowns. On creation it requests grade names,
 * class names and lesson times in parallel. Once both name lists have arrived and filled their
 * dropdowns, it requests the course table with both filters at "null", and picking a dropdown
 * entry requests it again. Each course response is laid into a 9 x 5 grid held in the static
 * classTableGrid. The panel adapter is built only when both the grid and the lesson times are
 * present, and the boolean flags let those responses arrive in either order.
 */
package com.sylevo.mobile.school.portal.ui.portal.classtable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.portal.ClassTableResponse;
import com.sylevo.mobile.school.portal.bean.portal.GradeNameListResponse;
import com.sylevo.mobile.school.portal.bean.portal.TableLessonResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityClassTableBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ClassTableActivity extends BaseActivity<ActivityClassTableBinding> {
    /**
     * Column headers for the panel, read from a string array resource and passed to every adapter
     * built in renderTableIfReady.
     */
    private String[] weekNumbers;
    private String[] gradeNames;
    /**
     * Request parameter for getClassCourseInfo; the literal string "null" means no grade filter,
     * whether from the default, from loadTableIfReady or from picking entry 0.
     */
    private String selectedGrade = "null";
    /**
     * Same "null" convention as selectedGrade, for the class filter.
     */
    private String selectedClass = "null";
    private String[] classNames;

    private ClassTableAdapter panelAdapter;
    private List<TableLessonResponse.ListBean> lessons = new ArrayList<>();
    /**
     * The first two flags gate the first table request and the last two gate rendering. None of
     * them is ever reset, so after the first render every later table response renders at once.
     */
    private boolean gradesLoaded = false;
    private boolean classNamesLoaded = false;
    private boolean tableLoaded = false;
    private boolean lessonsLoaded = false;
    /**
     * Static, so it outlives this instance until onDestroy clears it; each table response replaces
     * it with a new list of 9 rows of 5 cells.
     */
    public static List<List<ClassTableResponse.ListBean>> classTableGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_table);
        setTitle(getString(R.string.class_table));

        // Response callbacks are observed on the main thread and run after onCreate returns, so
        // weekNumbers is already set when renderTableIfReady first reads it.
        loadInitialData();
        setupSearchView();
    }

    private void setupSearchView() {
        weekNumbers = getResources().getStringArray(R.array.week_number_array);
    }

    private void loadInitialData() {
        // On a fresh instance every array is null and lessons is empty, so all three requests
        // start at once; the else branches only reuse arrays already held.
        if (gradeNames == null || gradeNames.length == 0) {
            loadGradeNames();
        } else setupGradeDropdown();

        if (classNames == null || classNames.length == 0) {
            loadClassNames();
        } else setupClassDropdown();

        if (lessons == null || lessons.size() == 0) {
            loadLessons();
        }
    }

    /**
     * Only the second of the two dropdown setups gets past this check. Index 0 always exists
     * because the arrays are built only from non-empty responses. This first request sends
     * "null", as picking entry 0 later does.
     */
    private void loadTableIfReady() {
        if (gradesLoaded && classNamesLoaded) {
            selectedClass = "null";
            selectedGrade = "null";
            loadClassTable();
        }
    }

    private void renderTableIfReady() {
        // Runs on every table or lesson response, ready or not, so the content view shows and the
        // loading dialog closes even before the panel can be built.
        showContent();
        DialogUtils.dismissLoadingDialog();
        if (tableLoaded && lessonsLoaded) {
            // A new adapter is made for each render, so a dropdown pick hands the panel the newly
            // built classTableGrid instead of the previous one.
            panelAdapter = new ClassTableAdapter(this, classTableGrid, weekNumbers, lessons);
            binding.scrollablePanel.setPanelAdapter(panelAdapter);
            binding.scrollablePanel.refresh();
        }
    }

    private void setupGradeDropdown() {
        // Shows the first name as the current choice without firing the click listener, which
        // matches the "null" filter the first request sends.
        binding.classSp.setText(gradeNames[0]);
        binding.classSp.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item, gradeNames));
        binding.classSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first entry stands for no filter and is sent as "null"
                selectedGrade = position == 0 ? "null" : gradeNames[position];
                loadClassTable();
            }
        });
        gradesLoaded = true;
        loadTableIfReady();
    }

    private void setupClassDropdown() {
        binding.gradeSp.setText(classNames[0]);
        binding.gradeSp.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item, classNames));
        binding.gradeSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 clears the class filter. For example, picking position 2 sends
                // classNames[2] together with whatever selectedGrade currently holds.
                selectedClass = position == 0 ? "null" : classNames[position];
                loadClassTable();
            }
        });
        classNamesLoaded = true;
        loadTableIfReady();
    }

    private void loadGradeNames() {
        addDisposable(ApiClient.getService0()
                .getGradeNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GradeNameListResponse>() {
                    @Override
                    public void accept(GradeNameListResponse gradeNameListResponse) throws Exception {
                        onGradeNamesLoaded(gradeNameListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                })
        );
    }

    private void loadClassNames() {
        addDisposable(ApiClient.getService0()
                .getClassNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GradeNameListResponse>() {
                    @Override
                    public void accept(GradeNameListResponse gradeNameListResponse) throws Exception {
                        onClassNamesLoaded(gradeNameListResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                })
        );
    }

    private void loadClassTable() {
        // Closed again by renderTableIfReady on success or by handleError on failure.
        DialogUtils.showDefaultLoadingDialog(this);
        // Sends both current filters, so a pick in one dropdown keeps the choice made in the
        // other.
        addDisposable(ApiClient.getService0()
                .getClassCourseInfo(selectedGrade, selectedClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ClassTableResponse>() {
                    @Override
                    public void accept(ClassTableResponse classTableResponse) throws Exception {
                        onClassTableLoaded(classTableResponse);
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
        // A missing or empty list adds nothing but still counts as loaded, so the table can render
        // without lesson times.
        if (response == null || response.list == null || response.list.size() <= 0) ;
        else {
            for (TableLessonResponse.ListBean bean : response.list) {
                // Keeps only lessons that have both a start and an end time. The lessons list
                // starts empty and is only appended to.
                if (!TextUtils.isEmpty(bean.endTime) && !TextUtils.isEmpty(bean.startTime)) {
                    lessons.add(bean);
                }
            }
        }
        lessonsLoaded = true;
        renderTableIfReady();
    }

    private void onGradeNamesLoaded(GradeNameListResponse response) throws Exception {
        // A missing or empty list leaves gradeNames null and gradesLoaded false, so no table
        // request follows from this response.
        if (response == null || response.getList() == null || response.getList().size() <= 0) ;
        else {
            int i = 0;
            // Names keep the order of the response, so the first returned name becomes dropdown
            // entry 0.
            gradeNames = new String[response.getList().size()];
            for (GradeNameListResponse.ListBean bean : response.getList()) {
                gradeNames[i] = bean.getName();
                i++;
            }
            setupGradeDropdown();
        }
    }

    private void onClassNamesLoaded(GradeNameListResponse response) throws Exception {
        // Handled the same way as onGradeNamesLoaded, but fills classNames and the other dropdown.
        if (response == null || response.getList() == null || response.getList().size() <= 0) ;
        else {
            int i = 0;
            classNames = new String[response.getList().size()];
            for (GradeNameListResponse.ListBean bean : response.getList()) {
                classNames[i] = bean.getName();
                i++;
            }
            setupClassDropdown();
        }
    }

    // Builds a 9 x 5 grid (lessons x weekdays); the last course matching a cell wins
    private void onClassTableLoaded(ClassTableResponse response) {
        // A missing or empty list still yields a full 9 x 5 grid of blank beans, so the adapter
        // gets a bean in every cell.
        if (response == null || response.getList() == null || response.getList().size() <= 0) {
            showToast(getString(R.string.no_class));
            classTableGrid = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                List<ClassTableResponse.ListBean> bean = new ArrayList<>();
                for (int j = 0; j < 5; j++) {
                    bean.add(new ClassTableResponse.ListBean());
                }
                classTableGrid.add(bean);
            }
        } else {
            classTableGrid = new ArrayList<>();
            // Rows are lesson numbers and columns are weekdays, and every course is scanned for
            // each of the 45 cells. For example, a course with lessonNumber "3" and dayOfWeek "2"
            // lands at classTableGrid.get(2).get(1).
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
                            // Matching is by exact string, so "03", or a value outside 1 to 9 or 1
                            // to 5, fills no cell. An unmatched cell keeps its blank bean rather
                            // than null.
                            if (!TextUtils.isEmpty(classNumberStr) && classNumberStr.equals(String.valueOf(classNumber + 1)) &&
                                    !TextUtils.isEmpty(dayNumberStr) && dayNumberStr.equals(String.valueOf(dayNumber + 1))) {
                                bean = courseBean;
                            }
                        }
                    }
                    dayList.add(bean);
                }
                classTableGrid.add(dayList);
            }
        }
        // Set even for an empty result, so the blank grid is still shown.
        tableLoaded = true;
        renderTableIfReady();
    }

    @Override
    public void handleError(Throwable throwable) {
        // No flag is set here, so a failed request leaves the panel unbuilt until a later request
        // succeeds.
        showToast(throwable.toString());
        DialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared grid so it does not outlive this screen.
        classTableGrid = null;
    }
}
