/*
 * Collects filters for the repair list and returns them to the caller as a RESULT_OK intent: a
 * status chosen from a spinner, an optional theme chosen from a second spinner, and a start and
 * end date. Theme names come from static arrays on Constant; when those are empty they are
 * fetched, cached there and the spinner is built afterwards. Both date fields share one
 * DatePickerDialog, and pickTarget records which field the next picked date fills. getStatusCode
 * turns the status spinner position into a server code with one of two tables picked by
 * withApproval, and start opens the screen with the request code RepairListActivity checks in
 * onActivityResult.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.api.ApiClient;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.RepairTitleListResponse;
import com.sylevo.mobile.school.portal.databinding.RepairSearchBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * 报修搜索
 */
public class RepairSearchActivity extends BaseActivity<RepairSearchBinding> implements DatePickerDialog.OnDateSetListener {
    //选择日期的 picker
    private DatePickerDialog datePicker;
    /**
     * 1 selects the Repair theme arrays and title; any other value selects the Affair ones.
     */
    private int type;
    /**
     * Spinner position, not a server code; 0 until the user taps an entry, which getStatusCode
     * maps to "0".
     */
    private int statusIndex;//状态类型对应的码
    /**
     * 1 means the start field, 2 the end field; startTime and endTime set it just before showing
     * the picker.
     */
    private int pickTarget = 1; //当前选中的日历是哪一个
    /**
     * Used only to seed the date picker with today's year, month and day.
     */
    private Calendar calendar = Calendar.getInstance();//日历
    /**
     * "0" stands for the prepended "all" entry and is returned under the "repairTitle" extra.
     */
    private String repairThemeId = "0"; //故障主题分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_search);
        showContent();
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            setTitle(getString(R.string.ele_repair_search_title));
        } else {
            setTitle(getString(R.string.affair_repair_search_title));
        }
        // One picker instance serves both date fields; onDateSet tells them apart only through
        // pickTarget.
        datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);

        // Without themeSearch the theme row is hidden and repairThemeId stays "0" in the result.
        if (FeatureFlags.themeSearch) {
            initThemes();
        } else {
            binding.subjectSelectLl.setVisibility(View.GONE);
        }

        setupSearchView();
    }

    private void setupSearchView() {
        String[] searchStatusList;
        // The same flag picks the table in getStatusCode, so the list resource and that switch
        // must keep the same positions.
        if (FeatureFlags.withApproval) {
            searchStatusList = getResources().getStringArray(R.array.repair_search_status_list_with_approval);
        } else {
            searchStatusList = getResources().getStringArray(R.array.repair_search_status_list);
        }
        binding.spinnerStatusPurpose.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item,
                searchStatusList));
        // Only the position is recorded; getStatusCode converts it when the search is submitted.
        binding.spinnerStatusPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusIndex = position;
            }
        });
    }

    private void initThemes() {
        if (type == 1) {
            // Cached names are reused; otherwise requestThemeTitles fetches them and its handler
            // builds the spinner.
            if (Constant.RepairThemeArray != null && Constant.RepairThemeArray.length > 0) {
                setupThemeSpinner();
            } else {
                requestThemeTitles();
            }
        } else {
            if (Constant.AffairThemeArray != null && Constant.AffairThemeArray.length > 0) {
                setupThemeSpinner();
            } else {
                requestThemeTitles();
            }
        }
    }

    private void setupThemeSpinner() {
        if (type == 1) {
            // Index 0 holds the "all" text and themes follow from index 1, so three cached themes
            // give four entries and spinner position p maps to cached index p - 1.
            String[] strings = new String[Constant.RepairThemeArray.length + 1];
            strings[0] = getResources().getString(R.string.all);
            System.arraycopy(Constant.RepairThemeArray, 0, strings, 1, Constant.RepairThemeArray.length);
            binding.spinnerWaitingPurpose.setAdapter(new ArrayAdapter<>(RepairSearchActivity.this,
                    R.layout.simple_dropdown_item, strings));
        } else {
            String[] strings = new String[Constant.AffairThemeArray.length + 1];
            strings[0] = getResources().getString(R.string.all);
            System.arraycopy(Constant.AffairThemeArray, 0, strings, 1, Constant.AffairThemeArray.length);
            binding.spinnerWaitingPurpose.setAdapter(new ArrayAdapter<>(RepairSearchActivity.this,
                    R.layout.simple_dropdown_item, strings));
        }

        binding.spinnerWaitingPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example position 2 reads id index 1, which handleThemeTitles filled from the
                // same list item as name index 1.
                if (position == 0) {
                    repairThemeId = "0";
                } else {
                    if (type == 1) {
                        repairThemeId = Constant.RepairThemeIdArray[position - 1];
                    } else {
                        repairThemeId = Constant.AffairThemeIdArray[position - 1];
                    }
                }
            }
        });
    }

    /**
     * Takes a View, as a layout click handler does. When both dates are set and the start is after
     * the end, a toast is shown and the screen stays open; otherwise the filters are returned and
     * the screen finishes.
     */
    public void repairSearch(View body) {
        String startTimeStr = binding.layoutSelectTime.startTimeTv.getText().toString();
        String endTimeStr = binding.layoutSelectTime.endTimeTv.getText().toString();
        /*或需要进行时间判断*/
        try {
            if (!TextUtils.isEmpty(startTimeStr)
                    && !TextUtils.isEmpty(endTimeStr)
                    && AppUtils.isDateAfter(startTimeStr, endTimeStr)) {
                showToast(getString(R.string.start_time_bigger_end_time));
            } else {
                Intent searchResultIntent = new Intent();
                // The type is re-read from the launching intent with the same default of 1, so it
                // equals the type field.
                searchResultIntent.putExtra("type", getIntent().getIntExtra("type", 1));
                searchResultIntent.putExtra("status", getStatusCode());
                searchResultIntent.putExtra("repairTitle", repairThemeId);
                // Dates are in the year-month-day form written by onDateSet, or empty when never
                // picked.
                searchResultIntent.putExtra("endTime", AppUtils.nullToEmpty(endTimeStr));
                searchResultIntent.putExtra("startTime", AppUtils.nullToEmpty(startTimeStr));
                setResult(Activity.RESULT_OK, searchResultIntent);
                this.finish();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * For example index 3 gives "7" with withApproval and "8" without; only the approval table can
     * return "1", neither returns "6", and 0 or any unlisted index gives "0".
     */
    private String getStatusCode() {
        String status;
        if (FeatureFlags.withApproval) {
            switch (statusIndex) {
                case 1:
                    status = "1";
                    break;
                case 2:
                    status = "2";
                    break;
                case 3:
                    status = "7";
                    break;
                case 4:
                    status = "8";
                    break;
                case 5:
                    status = "3";
                    break;
                case 6:
                    status = "4";
                    break;
                case 7:
                    status = "5";
                    break;
                default:
                    status = "0";
                    break;
            }
        } else {
            switch (statusIndex) {
                case 1:
                    status = "2";
                    break;
                case 2:
                    status = "7";
                    break;
                case 3:
                    status = "8";
                    break;
                case 4:
                    status = "3";
                    break;
                case 5:
                    status = "4";
                    break;
                default:
                    status = "0";
                    break;
            }
        }
        return status;
    }

    /**
     * Must be called with startActivityForResult and searchRequestCode so
     * RepairListActivity.onActivityResult picks up the returned filters.
     */
    public static void start(Activity from, int type) {
        Intent intent = new Intent(from, RepairSearchActivity.class);
        intent.putExtra("type", type);
        from.startActivityForResult(intent, RepairListActivity.searchRequestCode);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Highlights the start field in the theme color and grays the end field to show which one the
     * picker will fill.
     */
    public void startTime(View targetView) {
        pickTarget = 1;
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        datePicker.show(getFragmentManager(), getString(R.string.please_select));
    }

    public void endTime(View targetView) {
        pickTarget = 2;
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        datePicker.show(getFragmentManager(), getString(R.string.please_select));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so a month below 9 becomes a single digit after +1 and gets a
        // leading zero: 0 becomes "01", 10 becomes "11"; a day below 10 is padded the same way, so
        // 5 becomes "05".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(year)
                .append("-")
                .append(monthOfYear < 9 ? "0" : "")
                .append(String.valueOf(monthOfYear + 1))
                .append("-")
                .append(dayOfMonth < 10 ? "0" : "")
                .append(String.valueOf(dayOfMonth));
        // A pickTarget other than 1 or 2 drops the picked date.
        if (pickTarget == 1) {
            binding.layoutSelectTime.startTimeTv.setText(stringBuilder);
        } else if (pickTarget == 2) {
            binding.layoutSelectTime.endTimeTv.setText(stringBuilder);
        }
    }

    /**
     * 请求主题分类的列表
     */
    private void requestThemeTitles() {
        // The loading dialog opened here is dismissed in handleThemeTitles.
        DialogUtils.showDefaultLoadingDialog(this);
        addDisposable(ApiClient.getService0().getRepairSubjects(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleThemeTitles,
                        this::handleError));
    }

    private void handleThemeTitles(RepairTitleListResponse response) {
        DialogUtils.dismissLoadingDialog();
        // Fills the shared name and id arrays at matching indexes, as RepairListActivity does. For
        // a null or empty list only the dialog is dismissed and the theme spinner gets no adapter.
        if (response.getList() != null && response.getList().size() > 0) {
            int length = response.getList().size();
            if (type == 1) {
                Constant.RepairThemeArray = new String[length];
                Constant.RepairThemeIdArray = new String[length];
                int i = 0;
                for (RepairTitleListResponse.ListBean item : response.getList()) {
                    Constant.RepairThemeArray[i] = item.getName();
                    Constant.RepairThemeIdArray[i] = String.valueOf(item.getId());
                    i++;
                }
            } else {
                Constant.AffairThemeArray = new String[length];
                Constant.AffairThemeIdArray = new String[length];
                int i = 0;
                for (RepairTitleListResponse.ListBean item : response.getList()) {
                    Constant.AffairThemeArray[i] = item.getName();
                    Constant.AffairThemeIdArray[i] = String.valueOf(item.getId());
                    i++;
                }
            }
            setupThemeSpinner();
        }
    }

}
