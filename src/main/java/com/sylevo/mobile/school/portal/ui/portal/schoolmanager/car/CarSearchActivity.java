/*
 * Collects car-application search filters and returns them to the caller as Intent extras.
 * onCreate fills the status dropdown from a resource array and builds one date picker. Only in
 * ApiUrls.debugMode does setupSearchView fill the level, activity-type and car-type dropdowns.
 * Each of these comes from an array cached in Constant, or, when that cache is null or empty, is
 * fetched, cached and then bound. Tapping the start or end field sets pickTarget, so onDateSet
 * writes the picked date into the matching field. carSearch checks that the start is not after the
 * end, then sets RESULT_OK with the filters and finishes.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.CarApplyTypeResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarLevelResponse;
import com.sylevo.mobile.school.portal.bean.portal.CarTypeResposne;
import com.sylevo.mobile.school.portal.databinding.ActivityCarSearchBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class CarSearchActivity extends BaseActivity<ActivityCarSearchBinding> implements DatePickerDialog.OnDateSetListener {

    private DatePickerDialog datePicker;
    /**
     * Returned as typeId: the text "null" is stored for the all row or when nothing is picked, and
     * any other row stores the matching entry of Constant.CAR_ACTIVITY_TYPE_ID.
     */
    private String typeId = "null";
    /**
     * Same scheme as typeId, using Constant.CAR_ACTIVITY_LEVEL_ID.
     */
    private String levelId = "null";
    private String[] searchOptions;
    /**
     * Captured at creation; its year, month and day set the picker's initial date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Stays null until a car-type row is picked; picking the first row stores the text "null".
     */
    private String selectedCarType;
    private int pickTarget =1;//1 开始时间 2 结束时间
    /**
     * Position chosen in the status dropdown, returned as the status extra; it stays 0 when
     * nothing is picked.
     */
    private int statusIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_search);
        searchOptions = getResources().getStringArray(R.array.car_search_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_dropdown_item, searchOptions);
        binding.stateSp.setAdapter(arrayAdapter);
        binding.stateSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw position is the status value, with no lookup table in between.
                statusIndex = position;
            }
        });
        showContent();
        // Outside debug mode these three dropdowns are never filled, so levelId and typeId stay
        // "null" and selectedCarType stays null.
        if (ApiUrls.debugMode) {
            setupSearchView();
        }
        setTitle(getString(R.string.car_search_title));
        // One picker serves both date fields; pickTarget, set just before the picker is shown,
        // decides which field receives the date.
        datePicker = DatePickerDialog.newInstance(CarSearchActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    }

    private void setupSearchView() {
        // Each list is fetched only when its static cache in Constant is null or empty, so after
        // one successful load, later visits bind straight from the cache.
        if (Constant.CAR_ACTIVITY_LEVEL_NAME != null && Constant.CAR_ACTIVITY_LEVEL_NAME.length > 0) {
            bindLevelSpinner();
        } else {
            requestLevels();
        }

        if (Constant.CAR_ACTIVITY_TYPE_NAME != null && Constant.CAR_ACTIVITY_TYPE_NAME.length > 0) {
            bindTypeSpinner();
        } else {
            requestApplyTypes();
        }

        if (Constant.CAR_TYPE_ARRAY != null && Constant.CAR_TYPE_ARRAY.length > 0) {
            bindCarTypeSpinner();
        } else {
            requestCarTypes();
        }
    }

    private void bindLevelSpinner() {
        // Slot 0 holds the all label, so row k maps to Constant.CAR_ACTIVITY_LEVEL_ID[k - 1]; for
        // example, position 2 picks ID[1]. The NAME and ID arrays must stay parallel, and
        // onLevelsLoaded fills them together.
        String[] levelSource = new String[Constant.CAR_ACTIVITY_LEVEL_NAME.length + 1];
        levelSource[0] = getResources().getString(R.string.all);
        for (int i = 0; i < Constant.CAR_ACTIVITY_LEVEL_NAME.length; i++) {
            levelSource[i + 1] = Constant.CAR_ACTIVITY_LEVEL_NAME[i];
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_dropdown_item, levelSource);
        binding.carLevelSp.setAdapter(arrayAdapter);
        binding.carLevelSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelId = position == 0 ? "null" : Constant.CAR_ACTIVITY_LEVEL_ID[position-1];
            }
        });
    }

    private void bindTypeSpinner() {
        // Same layout as the level list: row k maps to Constant.CAR_ACTIVITY_TYPE_ID[k - 1], with
        // slot 0 as the all row.
        String[] typeSource = new String[Constant.CAR_ACTIVITY_TYPE_NAME.length + 1];
        typeSource[0] = getResources().getString(R.string.all);
        for (int i = 0; i < Constant.CAR_ACTIVITY_TYPE_NAME.length; i++) {
            typeSource[i + 1] = Constant.CAR_ACTIVITY_TYPE_NAME[i];
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.simple_dropdown_item, typeSource);
        binding.activityTypeSp.setAdapter(arrayAdapter);
        binding.activityTypeSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeId = position == 0 ? "null" : Constant.CAR_ACTIVITY_TYPE_ID[position-1];
            }
        });
    }

    private void bindCarTypeSpinner() {
        // Car types have no ID array, so the chosen row's own text from Constant.CAR_TYPE_ARRAY is
        // returned as carType.
        String[] carTypeStr = new String[Constant.CAR_TYPE_ARRAY.length + 1];
        carTypeStr[0] = getResources().getString(R.string.all);
        for (int i = 0; i < Constant.CAR_TYPE_ARRAY.length; i++) {
            carTypeStr[i + 1] = Constant.CAR_TYPE_ARRAY[i];
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_dropdown_item, carTypeStr);
        binding.carTypeSp.setAdapter(arrayAdapter);
        binding.carTypeSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCarType = position == 0 ? "null" : Constant.CAR_TYPE_ARRAY[position-1];
                binding.carTypeSp.dismissDropDown();
            }
        });
    }

    private void requestLevels() {
        // Results come back on the main thread so the handler can bind the dropdown; errors go to
        // handleError, and the subscription is registered through addDisposable.
        addDisposable(ApiClient.getService0().getCarLevels()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLevelsLoaded, this::handleError));
    }

    private void requestApplyTypes() {
        addDisposable(ApiClient.getService0().getCarApplyTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onApplyTypesLoaded, this::handleError));
    }

    private void requestCarTypes() {
        addDisposable(ApiClient.getService0().getCarTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCarTypesLoaded, this::handleError));
    }

    void onCarTypesLoaded(CarTypeResposne carTypeResposne) {
        // A null or empty response leaves the cache and the dropdown untouched, so the next visit
        // requests the list again.
        if (carTypeResposne != null && carTypeResposne.getCarTypeList() != null && carTypeResposne.getCarTypeList().size() > 0) {
            // Overwrites the shared cache with one entry per car model, in response order.
            Constant.CAR_TYPE_ARRAY = new String[carTypeResposne.getCarTypeList().size()];
            int i = 0;
            for (CarTypeResposne.CarTypeListBean bean : carTypeResposne.getCarTypeList()) {
                Constant.CAR_TYPE_ARRAY[i] = bean.getCar_model();
                i++;
            }

            bindCarTypeSpinner();
        }
    }

    void onLevelsLoaded(CarLevelResponse carLevelResponse) {
        if (carLevelResponse != null && carLevelResponse.getLvlList() != null && carLevelResponse.getLvlList().size() > 0) {
            // Names and IDs are written at the same index, so bindLevelSpinner can map a row
            // position back to its ID; numeric IDs are stored as strings.
            Constant.CAR_ACTIVITY_LEVEL_NAME = new String[carLevelResponse.getLvlList().size()];
            Constant.CAR_ACTIVITY_LEVEL_ID = new String[carLevelResponse.getLvlList().size()];
            int i = 0;
            for (CarLevelResponse.LvlListBean bean : carLevelResponse.getLvlList()) {
                Constant.CAR_ACTIVITY_LEVEL_NAME[i] = bean.getLevelName();
                Constant.CAR_ACTIVITY_LEVEL_ID[i] = String.valueOf(bean.getActivityLvlId());
                i++;
            }
            bindLevelSpinner();
        }
    }

    void onApplyTypesLoaded(CarApplyTypeResponse typeResponse) {
        if (typeResponse != null && typeResponse.getTypeList() != null && typeResponse.getTypeList().size() > 0) {
            // Filled in step like the level arrays, so a type row's position maps to the ID at the
            // same index.
            Constant.CAR_ACTIVITY_TYPE_NAME = new String[typeResponse.getTypeList().size()];
            Constant.CAR_ACTIVITY_TYPE_ID = new String[typeResponse.getTypeList().size()];
            int i = 0;
            for (CarApplyTypeResponse.TypeListBean bean : typeResponse.getTypeList()) {
                Constant.CAR_ACTIVITY_TYPE_NAME[i] = bean.getTypeName();
                Constant.CAR_ACTIVITY_TYPE_ID[i] = String.valueOf(bean.getActivityTypeId());
                i++;
            }
            bindTypeSpinner();
        }
    }

    public void carSearch(View view) {
        String startTimeStr = binding.layoutSelectTime.startTimeTv.getText().toString();
        String endTimeStr = binding.layoutSelectTime.endTimeTv.getText().toString();
        String applyerStr = binding.carApplyerEt.getText().toString();
        try {
            // The order check runs only when both dates are set; with one or neither set, the
            // search goes ahead.
            if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr) && AppUtils.isDateAfter(startTimeStr, endTimeStr)) {
                showToast(getString(R.string.start_time_bigger_end_time));
            } else {
                Intent intent = new Intent();
                // levelId and typeId pass the "null" text when no specific row was chosen, and the
                // date and applicant texts pass through AppUtils.nullToEmpty.
                intent.putExtra("carType", selectedCarType);
                intent.putExtra("status", statusIndex);
                intent.putExtra("endTime", AppUtils.nullToEmpty(endTimeStr));
                intent.putExtra("startTime", AppUtils.nullToEmpty(startTimeStr));
                intent.putExtra("applyer", AppUtils.nullToEmpty(applyerStr));
                intent.putExtra("levelId", levelId);
                intent.putExtra("typeId", typeId);
                // CarListActivity reads these extras when this result arrives under its request
                // code 10.
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {

        }


    }

    public void startTime(View view) {
        // Highlights the start field and greys the end field, so the user sees which one the
        // picker will fill.
        pickTarget = 1;
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        datePicker.show(getFragmentManager(),getString(R.string.please_select));
    }

    public void endTime(View view) {
        // Mirror of startTime: the end field is highlighted and becomes the target.
        pickTarget = 2;
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        datePicker.show(getFragmentManager(),getString(R.string.please_select));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // the picker reports months from 0
        month++;
        // Month and day are zero-padded to two digits; for example, a picker month of 2 becomes 3
        // and then "03", and day 12 stays "12", giving year-MM-dd text.
        String monthStr = month < 10 ? "0"+month : String.valueOf(month);
        String dayStr = day < 10 ? "0"+day : String.valueOf(day);
        String timeStr = year + "-" + monthStr + "-" + dayStr;
        // A pickTarget of 1 writes the start field and 2 the end field; any other value writes
        // nothing.
        if (pickTarget == 1) {
            binding.layoutSelectTime.startTimeTv.setText(timeStr);
        } else if (pickTarget == 2) {
            binding.layoutSelectTime.endTimeTv.setText(timeStr);
        }

    }
}
