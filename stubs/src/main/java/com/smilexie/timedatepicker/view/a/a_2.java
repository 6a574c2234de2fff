// Stand-in for the date picker dialog of the com.smilexie.timedatepicker library (not served),
// under the names its callers (WebViewActivity, RepairApplyActivity, VoteCreateActivity) use:
// new a_2(context, theme, listener, year, month, day, flag).show(), where the listener (a_3) is
// told a(picker, year, month, day) with a zero-based month. The system date picker dialog does the
// work.
package com.smilexie.timedatepicker.view.a;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

public class a_2 extends DatePickerDialog {

    /** Told the date set; month is zero-based. */
    public interface a_3 {
        void a(DatePicker picker, int year, int month, int dayOfMonth);
    }

    /**
     * The last argument: the callers all pass false and show nothing of what it changes, so it
     * changes nothing here.
     */
    public a_2(Context context, int theme, final a_3 listener, int year, int month, int dayOfMonth, boolean flag) {
        super(context, theme, new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    listener.a(view, y, m, d);
                }
            }
        }, year, month, dayOfMonth);
    }
}
