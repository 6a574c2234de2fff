/*
 * Collects notice search criteria and returns them to the caller as a result intent. Both date
 * fields share one DatePickerDialog, and pickerIndex records which field opened it, so onDateSet
 * writes the picked date into the start field (1) or the end field (2). noticeSearch rejects a
 * start date later than the end date with a toast. Otherwise it puts the title, publisher and both
 * dates as extras, sets RESULT_OK and finishes.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.mobile.school.portal.R;
import com.sylevo.mobile.school.portal.databinding.NoticeSearchBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class NoticeSearchActivity extends BaseActivity<NoticeSearchBinding>
        implements DatePickerDialog.OnDateSetListener {

    private Calendar calendar = Calendar.getInstance();
    /**
     * 1 means the start date and 2 the end date; startTime or endTime sets it before the picker is
     * shown.
     */
    private int pickerIndex = 1;
    private DatePickerDialog datePicker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_search);
        showContent();
        // The intent is expected to carry extras. When newsName is empty, the title falls back to
        // the generic search string.
        String newsName = getIntent().getExtras().getString("newsName");
        setTitle(TextUtils.isEmpty(newsName) ? getString(R.string.notice_search) : newsName + getString(R.string.search));
        // The picker opens at the date taken from calendar when the screen was created.
        datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
    }


    public void noticeSearch(View view) {
        String startTime = binding.layoutSelectTime.startTimeTv.getText().toString();
        String endTime = binding.layoutSelectTime.endTimeTv.getText().toString();
        try {
            // Dates are compared only when both are filled, so the search goes through when either
            // is empty. Any exception in this block is printed, and the screen stays open without
            // a result.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && AppUtils.isDateAfter(startTime, endTime)) {
                showToast(getString(R.string.start_time_bigger_end_time));
            } else {
                Intent intent = new Intent();
                intent.putExtra("title", AppUtils.nullToEmpty(binding.titleEt.getText().toString()));
                intent.putExtra("publisher", AppUtils.nullToEmpty(binding.publisherEt.getText().toString()));
                intent.putExtra("endTime", AppUtils.nullToEmpty(endTime));
                intent.putExtra("startTime", AppUtils.nullToEmpty(startTime));
                this.setResult(RESULT_OK, intent);
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startTime(View view) {
        pickerIndex = 1;
        // The chosen field is highlighted in the theme color and the other is greyed out.
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        datePicker.show(getFragmentManager(), getString(R.string.please_select));
    }

    public void endTime(View view) {
        pickerIndex = 2;
        binding.layoutSelectTime.startTimeLayout.setBackgroundColor(getResources().getColor(R.color.gray));
        binding.layoutSelectTime.endTimeLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        datePicker.show(getFragmentManager(), getString(R.string.please_select));
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1, and there is no zero padding, e.g. monthOfYear
        // 2 and dayOfMonth 5 give year-3-5.
        String date = year + "-" + (1 + monthOfYear) + "-" + dayOfMonth;
        if (pickerIndex == 1) {
            binding.layoutSelectTime.startTimeTv.setText(date);
        } else if (pickerIndex == 2) {
            binding.layoutSelectTime.endTimeTv.setText(date);
        }
    }


}
