/*
 * Runs a form for booking a classroom. On creation it fills the applicant and department from
 * Constant.MHPersonInfo and loads the site and organization lists into the two dropdowns. Each
 * list comes from its shared Constant cache, or from the API while that cache is null or empty.
 * Date and time picker callbacks write formatted text into the date, start and end fields.
 * commitApply checks the fields and sends them with selectedRoomId. A reply code of "000" posts an
 * event, sets RESULT_OK and closes the screen.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.event.RxBusHelper;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.bean.portal.OrgInfoListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityClassroomApplyBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class ClassRoomApplyActivity extends BaseActivity<ActivityClassroomApplyBinding> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private Calendar calendar = Calendar.getInstance();
    private DatePickerDialog dateDialog;
    private TimePickerDialog timeDialog;
    /**
     * One time dialog serves both time fields, so startTimeClick and endTimeClick set this before
     * each show, and onTimeSet reads it to pick the field that gets the text.
     */
    private int timeTarget = 0;//0-开始时间，1-结束时间
    /**
     * Stays 0 until an item is clicked in the classroom dropdown; commitApply sends whatever value
     * it holds at that moment.
     */
    private int selectedRoomId;//选中的课室ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom_apply);
        showContent();
        loadSiteList();
        setTitle(getString(R.string.classroom_apply_title));
        // Without person info the applicant and department fields start blank and the user must
        // type them.
        if (Constant.MHPersonInfo != null) {
            binding.applyerEt.setText(Constant.MHPersonInfo.cName);
            binding.useDeptSp.setText(Constant.MHPersonInfo.department);
        }
        //初始化日期、时间选择器
        dateDialog = DatePickerDialog.newInstance(ClassRoomApplyActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setVersion(DatePickerDialog.Version.VERSION_2);
        // Both pickers open at the moment the calendar field was created; the true argument puts
        // the time picker in 24-hour mode.
        timeDialog = TimePickerDialog.newInstance(ClassRoomApplyActivity.this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timeDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        setupSearchView();

    }

    private void setupSearchView() {
        // The organization list is shared through Constant.ORG_LIST, so the network request runs
        // only while that cache is null or empty, and later screens reuse the filled list.
        if (Constant.ORG_LIST == null || Constant.ORG_LIST.size() == 0) {
            DialogUtils.showDefaultLoadingDialog(this);
            addDisposable(ApiClient.getService0().getOrgInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onOrgListLoaded((OrgInfoListResponse) response)
                            , throwable -> handleError(throwable)));
        } else {
            bindOrgList();
        }
    }

    private void onOrgListLoaded(OrgInfoListResponse response) {
        DialogUtils.dismissLoadingDialog();
        // A null or empty reply leaves the cache unset and the dropdown without an adapter, so the
        // next visit sends the request again.
        if (response == null || response.getList() == null || response.getList().size() <= 0) return;
        Constant.ORG_LIST = response.getList();
        bindOrgList();
    }

    private void bindOrgList() {
        // Names are copied in list order, so a dropdown position equals the index into
        // Constant.ORG_LIST.
        String[] orgList = new String[Constant.ORG_LIST.size()];
        int index = 0;
        for (OrgInfoListResponse.ListBean model : Constant.ORG_LIST) {
            orgList[index] = model.getName();
            index++;
        }
        binding.useDeptSp.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item, orgList));
        binding.useDeptSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    //加载课室、场地列表
    private void loadSiteList() {
        // Same caching rule as the organization list, here keyed on Constant.SITE_LIST.
        if (Constant.SITE_LIST == null || Constant.SITE_LIST.size() == 0) {
            DialogUtils.showDefaultLoadingDialog(this);
            addDisposable(ApiClient.getService0().getSiteInfos()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onSiteListLoaded((SiteInfoListResponse) response)
                            , throwable -> handleError(throwable)));
        } else {
            bindSiteList();
        }
    }

    private void bindSiteList() {
        // CLASS_ROOM_NAME and CLASS_ROOM_ID are parallel arrays rebuilt from SITE_LIST on every
        // bind, so index i in both refers to the same site.
        Constant.CLASS_ROOM_NAME = new String[Constant.SITE_LIST.size()];
        int index = 0;
        Constant.CLASS_ROOM_ID = new int[Constant.SITE_LIST.size()];
        for (SiteInfoListResponse.ListBean model : Constant.SITE_LIST) {
            Constant.CLASS_ROOM_NAME[index] = model.getSiteName();
            Constant.CLASS_ROOM_ID[index] = model.getSiteId();
            index++;
        }

        binding.classroomSp.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item, Constant.CLASS_ROOM_NAME));
        //记录选中的课室ID
        binding.classroomSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the parallel id array, so position 2 gives
                // CLASS_ROOM_ID[2].
                selectedRoomId = Constant.CLASS_ROOM_ID[position];
            }
        });
    }

    private void onSiteListLoaded(SiteInfoListResponse response) {
        DialogUtils.dismissLoadingDialog();
        if (response == null || response.getList() == null || response.getList().size() <= 0) return;
        Constant.SITE_LIST = response.getList();
        bindSiteList();
    }

    public void commitApply(View view) {
        // A true result from either check ends the submit, so the applicant and reason are
        // required before any other check runs.
        if (AppUtils.validateNotEmpty(binding.applyerEt, "使用人")
                || AppUtils.validateNotEmpty(binding.applyReasonEt, "申请原因"))
            return;

        String useDate = binding.applyTime.getText().toString().trim();
        String startTime = binding.startTime.getText().toString().trim();
        String endTime = binding.endTime.getText().toString().trim();

        // The checks run in a fixed order: date, start time, classroom, end time. The first
        // failure shows its own toast and returns, so one tap gives at most one message.
        if (TextUtils.isEmpty(useDate)) {
            showToast(getString(R.string.select_use_date));
            return;
        }
        if (TextUtils.isEmpty(startTime)) {
            showToast(getString(R.string.select_start_time));
            return;
        }
        // The classroom text is also rejected when it still equals the please_select placeholder.
        if (TextUtils.isEmpty(binding.classroomSp.getText())
                || binding.classroomSp.getText().toString().equals(getString(R.string.please_select))) {
            showToast(getString(R.string.select_apply_classroom));
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            showToast(getString(R.string.select_end_time));
            return;
        }

        // The loading dialog is shown only while the activity is not finishing; onApplySubmitted
        // dismisses it.
        if (!isFinishing()) DialogUtils.showDefaultLoadingDialog(this);
        String otherNeed = AppUtils.nullToEmpty(binding.otherEt.getText().toString().trim());
        String applyReason = AppUtils.nullToEmpty(binding.applyReasonEt.getText().toString().trim());
        String applyer = AppUtils.nullToEmpty(binding.applyerEt.getText().toString().trim());
        String applyCount = AppUtils.nullToEmpty(binding.useCountEt.getText().toString().trim());
        // The department is sent as the dropdown's raw text, typed or picked, without nullToEmpty.
        String useDept = binding.useDeptSp.getText().toString();
        addDisposable(ApiClient.getService0().applyClassroom(selectedRoomId, useDate, startTime, endTime,
                applyer, applyCount, useDept, applyReason, otherNeed
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onApplySubmitted((DealResponse) response)
                        , throwable -> handleError(throwable)));
    }

    private void onApplySubmitted(DealResponse response) {
        DialogUtils.dismissLoadingDialog();
        // Only a non-empty code equal to "000" counts as success. Any other reply dismisses the
        // dialog and leaves the form open with no message.
        if (response != null && !TextUtils.isEmpty(response.code) && response.code.equals("000")) {
            showToast(getString(R.string.operate_success));
            // The event is posted before finish so that subscribers elsewhere can react to the new
            // booking.
            RxBusHelper.post("CLASSROOM_APPLY_SUCCESS");
            setResult(RESULT_OK);
            finish();
        }
    }

    public void useTimeClick(View view) {
        // The tag string passed here is the please_select text.
        dateDialog.show(getFragmentManager(), getString(R.string.please_select));
    }

    public void startTimeClick(View view) {
        timeTarget = 0;
        timeDialog.show(getFragmentManager(), getString(R.string.please_select));
    }

    public void endTimeClick(View view) {
        timeTarget = 1;
        timeDialog.show(getFragmentManager(), getString(R.string.please_select));
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {
        StringBuilder time = new StringBuilder();
        // Hour and minute are zero-padded to two digits, so hour 9 and minute 5 become "09:05".
        time.append(hourOfDay < 10 ? "0" : "").append(String.valueOf(hourOfDay)).append(":")
                .append(minute < 10 ? "0" : "").append(String.valueOf(minute));
        if (timeTarget == 0) binding.startTime.setText(time.toString());
        else binding.endTime.setText(time.toString());
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        StringBuilder date = new StringBuilder();
        // The picker's month is zero-based, so 1 is added. A zero is prepended while monthOfYear
        // is below 9, so 8 gives "09" and 9 gives "10". The day pads below 10, so month 0 and day
        // 5 end in "-01-05".
        date.append(year).append("-")
                .append(monthOfYear < 9 ? "0" : "").append(String.valueOf(monthOfYear + 1)).append("-")
                .append(dayOfMonth < 10 ? "0" : "").append(String.valueOf(dayOfMonth));
        binding.applyTime.setText(date.toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The reason field only supplies the window token; the call closes the soft keyboard for
        // this window when the screen pauses.
        imm.hideSoftInputFromWindow(binding.applyReasonEt.getWindowToken(), 0);
    }
}
