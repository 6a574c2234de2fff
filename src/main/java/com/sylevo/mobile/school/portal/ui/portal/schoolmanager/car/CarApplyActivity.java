/*
 * Collects and submits a vehicle-use request. A date dialog fills the use date, and one shared
 * hour-minute picker fills either the start or the end time, chosen by pickerType. commitApply
 * checks the required fields in order, shows a loading dialog and posts the request; onApplyResult
 * or handleError closes the dialog, and a "000" response code returns RESULT_OK and finishes.
 * Activity level and type choices load only when is_ActivityType is true, reusing name and id
 * arrays kept in Constant across instances and fetching them when those are empty.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivityWithOutStatusBar;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.commonlibrary.util.DateUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.CarApplyTypeResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarLevelResponse;
import com.sylevo.mobile.school.portal.bean.portal.DealResponse;
import com.sylevo.mobile.school.portal.databinding.ActivityCarApplyBinding;

import java.util.Calendar;

/**
 * 记录用车申请的界面
 */

public class CarApplyActivity extends BaseActivityWithOutStatusBar<ActivityCarApplyBinding>
        implements com.jzxiang.pickerview.d.a_2, com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    /**
     * Captured once when the activity is created and used as the date dialog's preselected day.
     */
    private Calendar today = Calendar.getInstance();
    private com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePickerDialog;
    private com.jzxiang.pickerview.b_2 mAllPicker;
    private String countString;//乘车人数
    /**
     * Set by startTimeClick (0) and endTimeClick (1) just before the shared picker opens; the
     * picker callback reads it to choose which field receives the time.
     */
    private int pickerType = 0;//记录此时点击的是开始时间还是结束时间 0：开始

    private String mActivityTypeId;
    private String mActivityLvlId;
    /**
     * Starts false and nothing in this class changes it, so onCreate skips the level and type
     * loads and commitApply takes the contact-based request.
     */
    private boolean is_ActivityType = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_apply);
        setTitle(getString(R.string.car_apply_title));
        showContent();
        // Builds the time picker up front because startTimeClick and endTimeClick show mAllPicker
        // without checking it.
        initTimePicker();
        if (is_ActivityType) {
            loadActivityLevelData();
            loadActivityTypeData();
        }
        setupInputs();
    }

    private void setupInputs() {
        datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this, today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2);
        binding.carCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                countString = binding.carCountEt.getText().toString().trim();
                // Warns on a leading zero such as "05" but does not clear or block the input;
                // commitApply does its own count check.
                if (!TextUtils.isEmpty(countString) && countString.startsWith("0")) {
                    showToast(getString(R.string.car_people_not_start_zero));
                }
            }
        });
    }

    private void loadActivityLevelData() {
        // Reuses the level arrays held in Constant when a non-empty copy exists, so the network
        // request runs only when nothing has been cached yet.
        if (Constant.CAR_ACTIVITY_LEVEL_NAME != null && Constant.CAR_ACTIVITY_LEVEL_NAME.length > 0) {
            setActivityLevelSpinner(Constant.CAR_ACTIVITY_LEVEL_NAME);
        } else {
            requestCarLvlData();
        }
    }

    private void loadActivityTypeData() {
        if (Constant.CAR_ACTIVITY_TYPE_NAME != null && Constant.CAR_ACTIVITY_TYPE_NAME.length > 0) {
            setActivityTypeSpinner(Constant.CAR_ACTIVITY_TYPE_NAME);
        } else {
            requestCarTypeData();
        }
    }

    private void setActivityLevelSpinner(String[] mLevelName) {
        // Preselects the first name and its id so a request has a level even if the user never
        // opens the list; CAR_ACTIVITY_LEVEL_ID must be index-aligned with the names, as
        // setOnCarPeopleLevelQueryResult builds it.
        binding.carLeverlSp.setText(mLevelName[0]);
        mActivityLvlId = Constant.CAR_ACTIVITY_LEVEL_ID[0];

        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.simple_dropdown_item, mLevelName);
        binding.carLeverlSp.setAdapter(adapter);
        binding.carLeverlSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
                mActivityLvlId = Constant.CAR_ACTIVITY_LEVEL_ID[_position];
            }
        });
    }

    private void setActivityTypeSpinner(String[] typeArr) {
        binding.carTypeSp.setText(typeArr[0]);
        // Same pattern as the level spinner: the first entry is preselected, and the tapped
        // position indexes CAR_ACTIVITY_TYPE_ID.
        mActivityTypeId = Constant.CAR_ACTIVITY_TYPE_ID[0];

        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (this, R.layout.simple_dropdown_item, typeArr);
        binding.carTypeSp.setAdapter(adapter);
        binding.carTypeSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
                mActivityTypeId = Constant.CAR_ACTIVITY_TYPE_ID[_position];
            }
        });

    }

    private void requestCarLvlData() {
        // Fetches on the io scheduler and delivers on the main thread, since the result handler
        // updates the spinner; the subscription is registered through addDisposable.
        addDisposable(ApiClient.getService0().getCarLevels()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOnCarPeopleLevelQueryResult, this::handleError));
    }

    private void requestCarTypeData() {
        addDisposable(ApiClient.getService0().getCarApplyTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setOnCarTypeQueryResult, this::handleError));
    }

    void setOnCarPeopleLevelQueryResult(CarLevelResponse levelResponse) {
        // A null, missing or empty level list leaves the cached arrays and the spinner untouched.
        // Otherwise names and ids are written at the same index, so a list of two levels fills
        // slots 0 and 1 of both arrays.
        if (levelResponse != null && levelResponse.getLvlList() != null && levelResponse.getLvlList().size() > 0) {
            Constant.CAR_ACTIVITY_LEVEL_NAME = new String[levelResponse.getLvlList().size()];
            Constant.CAR_ACTIVITY_LEVEL_ID = new String[levelResponse.getLvlList().size()];
            int i = 0;
            for (CarLevelResponse.LvlListBean bean : levelResponse.getLvlList()) {
                Constant.CAR_ACTIVITY_LEVEL_NAME[i] = bean.getLevelName();
                Constant.CAR_ACTIVITY_LEVEL_ID[i] = String.valueOf(bean.getActivityLvlId());
                i++;
            }
            setActivityLevelSpinner(Constant.CAR_ACTIVITY_LEVEL_NAME);
        }
    }

    void setOnCarTypeQueryResult(CarApplyTypeResponse typeResponse) {
        // Mirrors the level handler for activity types, refilling both cached arrays in list order
        // before updating the type spinner.
        if (typeResponse != null && typeResponse.getTypeList() != null && typeResponse.getTypeList().size() > 0) {
            Constant.CAR_ACTIVITY_TYPE_NAME = new String[typeResponse.getTypeList().size()];
            Constant.CAR_ACTIVITY_TYPE_ID = new String[typeResponse.getTypeList().size()];
            int i = 0;
            for (CarApplyTypeResponse.TypeListBean bean : typeResponse.getTypeList()) {
                Constant.CAR_ACTIVITY_TYPE_NAME[i] = bean.getTypeName();
                Constant.CAR_ACTIVITY_TYPE_ID[i] = String.valueOf(bean.getActivityTypeId());
                i++;
            }
            setActivityTypeSpinner(Constant.CAR_ACTIVITY_TYPE_NAME);
        }
    }

    public void commitApply(View view) {
        //检查到其中之一是空立刻返回
        if (!AppUtils.validateNotEmpty(binding.applyTimeTv, getString(R.string.use_date_without_comm))) {
            if (!AppUtils.validateNotEmpty(binding.startTimeTv, getString(R.string.start_time))) {
                if (!AppUtils.validateNotEmpty(binding.endTimeTv, getString(R.string.end_time))) {
                    if (!AppUtils.validateNotEmpty(binding.applyReasonEt, getString(R.string.apply_reason_without_comm))) {
                        if (!AppUtils.validateNotEmpty(binding.startPlaceEt, "起始地")) {
                            if (!AppUtils.validateNotEmpty(binding.carCountEt, getString(R.string.car_count_without_comm))) {
                                // Parses the raw count text: "0" gives 0 and is rejected with a
                                // toast, while "3" passes on to building the request.
                                if (Integer.parseInt(binding.carCountEt.getText().toString()) < 1) {
                                    showToast(getString(R.string.car_use_people_bigger_zero));
                                } else {
                                    // The address field is not among the checked fields and is
                                    // passed through nullToEmpty.
                                    String place = AppUtils.nullToEmpty(binding.carAddressEt.getText().toString().trim());
                                    String abstract_string = binding.applyReasonEt.getText().toString().trim();
                                    String count = binding.carCountEt.getText().toString().trim();

                                    String date = binding.applyTimeTv.getText().toString().trim();
                                    String startime = binding.startTimeTv.getText().toString().trim();
                                    String endtime = binding.endTimeTv.getText().toString().trim();

                                    String name = binding.contactEt.getText().toString().trim();
                                    String phone = binding.contactPhoneEt.getText().toString().trim();
                                    String startPlace = binding.startPlaceEt.getText().toString().trim();
                                    String note = binding.remarkEt.getText().toString().trim();

                                    // The loading dialog stays up until onApplyResult or
                                    // handleError dismisses it.
                                    DialogUtils.showDefaultLoadingDialog(this);
                                    if (is_ActivityType) {
                                        // Level and type ids come from the spinners' current
                                        // selections; this variant sends no contact, phone, start
                                        // place or remark.
                                        addDisposable(ApiClient.getService0()
                                                .applyCar(
                                                        date, startime, endtime, mActivityLvlId, mActivityTypeId,
                                                        count, place, abstract_string)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(this::onApplyResult, this::handleError));

                                    } else {
                                        // Contact variant: adds contact name, phone, start place
                                        // and remark, with the remark passed through nullToEmpty,
                                        // and sends no level or type ids.
                                        addDisposable(ApiClient.getService0()
                                                .applyCarWithContact(
                                                        date, startime, endtime, abstract_string,
                                                        count, place, name, phone, startPlace,
                                                        AppUtils.nullToEmpty(note))
                                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onApplyResult, this::handleError));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    void onApplyResult(DealResponse response) {
        DialogUtils.dismissLoadingDialog();
        // Only a response whose code is "000" counts as success; any other code or a null response
        // keeps the form open for another try.
        if (response != null && response.code.equals("000")) {
            Toast.makeText(this, R.string.operate_success, Toast.LENGTH_SHORT).show();
            // The launching screen receives RESULT_OK before this one closes.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.operate_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        DialogUtils.dismissLoadingDialog();
        Toast.makeText(this, throwable.toString(), Toast.LENGTH_SHORT).show();
    }

    public void useTimeClick(View view) {
        datePickerDialog.show(getFragmentManager(), getString(R.string.please_select));
    }

    public void startTimeClick(View view) {
        pickerType = 0;
        mAllPicker.a(getSupportFragmentManager(), "all");
    }

    public void endTimeClick(View view) {
        pickerType = 1;
        mAllPicker.a(getSupportFragmentManager(), "all");
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // 选择器返回的月份从0开始
        monthOfYear = monthOfYear + 1;
        // 重新给日期选择栏赋值
        String date = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear))
                + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth));
        // Month index 0 and day 5 produce the year followed by "-01-05"; two-digit values such as
        // 11 and 23 are used as they are.
        binding.applyTimeTv.setText(date);
    }

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard when the screen is paused, using the reason field's window
        // token.
        imm.hideSoftInputFromWindow(binding.applyReasonEt.getWindowToken(), 0);
    }

    private void initTimePicker() {
        // Configures the shared time picker with an hours-and-minutes type and passes the current
        // time and the current time plus ten 365-day years; the (long) cast makes 10 * 365 * 24 *
        // 60 * 60 * 1000 = 315,360,000,000 ms compute in long arithmetic, which would overflow
        // int.
        mAllPicker = new com.jzxiang.pickerview.b_2.a_2()
                .a(this)
                .a(getString(com.smile.calendar.a_2.g.cancel))
                .b(getString(com.smile.calendar.a_2.g.confirm))
                .c("请选择")
                .d("时")
                .e("分")
                .a(true)
                .a(System.currentTimeMillis())
                .b(System.currentTimeMillis() + (long) 10 * 365 * 24 * 60 * 60 * 1000)
                .c(System.currentTimeMillis())
                .a(getResources().getColor(com.smile.calendar.a_2.c_2.timepicker_dialog_bg))
                .a(com.jzxiang.pickerview.c.a_2.HOURS_MINS)
                .b(getResources().getColor(com.smile.calendar.a_2.c_2.timetimepicker_default_text_color))
                .c(getResources().getColor(com.smile.calendar.a_2.c_2.timepicker_toolbar_bg))
                .d(12)
                .a();
    }

    @Override
    public void a(com.jzxiang.pickerview.b_2 timePickerView, long millSeconds) {
        // pickerType 0 writes the start field, and any other value writes the end field.
        if (pickerType == 0) {
            String time = DateUtils.formatTimestamp(millSeconds);
            // Keeps characters from index 11 up to three before the end; for a 19-character
            // timestamp that is indices 11 to 15, five characters.
            time = time.substring(11, time.length() - 3);
            binding.startTimeTv.setText(time);
        } else {
            String time = DateUtils.formatTimestamp(millSeconds);
            time = time.substring(11, time.length() - 3);
            binding.endTimeTv.setText(time);
        }

    }
}
