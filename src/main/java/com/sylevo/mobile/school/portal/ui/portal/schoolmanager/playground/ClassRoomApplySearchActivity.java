/*
 * Form screen that filters classroom applications by time range, status, classroom name and, in
 * one mode, applicant. The "type" extra chooses the mode: 1 hides the applicant row, any other
 * value shows it, and only 2 reads it when searching. Tapping the start or end time row opens a
 * date-time picker, and its listener writes the chosen time into whichever row was tapped last, as
 * recorded in timeTarget. classroomSearch checks the range, packs the fields into a Bundle and
 * opens ClassRoomSearchResultActivity with the same type.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomApplySearchBinding;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 教室申请 搜索
 */
public class ClassRoomApplySearchActivity extends BaseActivity<ActivityClassroomApplySearchBinding> {

    /**
     * Mode taken from the launching intent, defaulting to 1 when the extra is absent.
     */
    private int type;
    /**
     * Position last picked in the status dropdown; it starts at 0, so with no pick getStatusValue
     * maps the first position.
     */
    private int selectedStatusIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_apply_search);
        showContent();
        type = getIntent().getIntExtra("type", 1);
        binding.applyerLl.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.applyDivider.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        this.setTitle(type == 1 ? getString(R.string.classroom_search_title)
                : getString(R.string.all_classroom_search_title));
        setupSearchView();
    }

    private void setupSearchView() {
        String[] purposes = getResources().getStringArray(R.array.classroom_search_array);
        ArrayAdapter<String> setStatusArr = new ArrayAdapter<>(this, R.layout.simple_dropdown_item, purposes);
        binding.spinnerStatusPurpose.setAdapter(setStatusArr);
        binding.spinnerStatusPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStatusIndex = position;
            }
        });
    }

    /**
     * 搜索
     */
    public void classroomSearch(View view) {
        // Reads the time texts as shown; whether they hold a picked time depends on the picker
        // having run.
        String start = binding.includeSelectTime.startTimeTv.getText().toString();
        String end = binding.includeSelectTime.endTimeTv.getText().toString();
        String classRoomName = binding.classroomNameEt.getText().toString();
        String linkUser = "";
        if (type == 2) {
            linkUser = binding.applyerEt.getText().toString();
        }

        try{
            // The order is checked only when both times are filled: if
            // AppUtils.isDateTimeAfter(end, start) returns false, a toast is shown and nothing
            // opens, while a range with one side blank passes through.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)
                    && !AppUtils.isDateTimeAfter(end, start)) {
                showToast(getString(R.string.start_time_bigger_end_time));
                return;
            }

            // These keys travel as intent extras to ClassRoomSearchResultActivity, which hands its
            // extras on to the list fragment as arguments.
            Bundle bundle = new Bundle();
            bundle.putString("status", getStatusValue());
            bundle.putString("endTime", AppUtils.nullToEmpty(end));
            bundle.putString("startTime", AppUtils.nullToEmpty(start));
            bundle.putString("applyer", AppUtils.nullToEmpty(linkUser));
            bundle.putString("className", AppUtils.nullToEmpty(classRoomName));
            ClassRoomSearchResultActivity.start(this, type, bundle);

        }catch (Exception e){
            e.printStackTrace();
            showToast(e.toString());
        }
    }

    /**
     * Turns the dropdown position into the status code string put in the bundle: 0 gives "10", 1
     * gives "0", 2 gives "1", 3 gives "-1" and 4 gives "2", and any other position falls back to
     * "0".
     */
    private String getStatusValue() {
        String app = "0";
        switch (selectedStatusIndex) {
            case 0:
                app = "10";
                break;
            case 1:
                app = "0";
                break;
            case 2:
                app = "1";
                break;
            case 3:
                app = "-1";
                break;
            case 4:
                app = "2";
                break;
        }
        return app;
    }

    /**
     * 跳转
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ClassRoomApplySearchActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, ClassroomTotalActivity.searchRequestCode);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Which time row the picker listener writes to: 1 for the start row, 2 for the end row;
     * startTime and endTime set it before the picker opens.
     */
    private int timeTarget = 1;

    /**
     * Highlights the start row, greys the end row and sets timeTarget before opening the picker,
     * so the chosen time lands in the start field; endTime mirrors this for the end row.
     */
    public void startTime(View view) {
        timeTarget = 1;
        binding.includeSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        binding.includeSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        showDatePicker();
    }

    public void endTime(View view) {
        timeTarget = 2;
        binding.includeSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        binding.includeSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        showDatePicker();
    }

    /**
     * Holds the activity only through a WeakReference, so this listener does not keep the activity
     * from being collected; a(Date) writes the formatted time into the start or end text according
     * to timeTarget, and a() does nothing.
     */
    private static class DateChangeListener extends com.smilexie.timedatepicker.view.c_2 {

        private final WeakReference<ClassRoomApplySearchActivity> activityRef;

        public DateChangeListener(ClassRoomApplySearchActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void a(Date date) {
            ClassRoomApplySearchActivity activity = activityRef.get();
            // Formats to minutes with a 24-hour clock, the same text that classroomSearch later
            // sends as startTime or endTime.
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateStr = formatDate.format(date);
            if (activity.timeTarget == 1) {
                activity.binding.includeSelectTime.startTimeTv.setText(dateStr);
            } else {
                activity.binding.includeSelectTime.endTimeTv.setText(dateStr);
            }
        }

        @Override
        public void a() {

        }
    }

    /**
     * Builds the picker on the support fragment manager, passing a new DateChangeListener for this
     * activity and the current Date.
     */
    private void showDatePicker() {
        new com.smilexie.timedatepicker.view.d_2.a_2(getSupportFragmentManager())
                .a(new DateChangeListener(this))
                .a(new Date())
                .a(true)
                .a().a();
    }
}
