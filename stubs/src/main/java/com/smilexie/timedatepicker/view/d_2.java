// Stand-in for the date-time picker of the com.smilexie.timedatepicker library (not served), under
// the names its callers (CarOperaFragment, ClassRoomApplySearchActivity) use: new d_2.a_2(fragment
// manager).a(listener).a(initialDate).a(is24HourTime).a() builds it and .a() shows it. A dialog
// with a date picker and a time picker (made in code); OK reports the date and time to the c_2
// listener, cancel calls its a().
package com.smilexie.timedatepicker.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class d_2 {

    private static final String TAG = "tagSlideDateTimeDialogFragment";

    private final FragmentManager fragmentManager;
    private c_2 listener;
    private Date initialDate;
    private boolean is24HourTime;

    private d_2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Shows the picker. */
    public void a() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.owner = this;
        fragment.show(fragmentManager, TAG);
    }

    /** The picker's builder: a(listener), a(initialDate), a(is24HourTime), a() = build. */
    public static class a_2 {
        private final d_2 picker;

        public a_2(FragmentManager fragmentManager) {
            picker = new d_2(fragmentManager);
        }

        public a_2 a(c_2 listener) {
            picker.listener = listener;
            return this;
        }

        public a_2 a(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public a_2 a(boolean is24HourTime) {
            picker.is24HourTime = is24HourTime;
            return this;
        }

        public d_2 a() {
            return picker;
        }
    }

    /** The dialog itself. */
    public static class PickerDialogFragment extends DialogFragment {
        d_2 owner;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            if (owner != null && owner.initialDate != null) {
                calendar.setTime(owner.initialDate);
            }
            LinearLayout content = new LinearLayout(getActivity());
            content.setOrientation(LinearLayout.VERTICAL);
            final DatePicker datePicker = new DatePicker(getActivity());
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), null);
            final TimePicker timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(owner != null && owner.is24HourTime);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            content.addView(datePicker);
            content.addView(timePicker);
            return new AlertDialog.Builder(getActivity())
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getHour(), timePicker.getMinute(), 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            if (owner != null && owner.listener != null) {
                                owner.listener.a(calendar.getTime());
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the cancel button reaches a(); closing the dialog with back or
                            // an outside tap does not, whereas the library's dialog fragment
                            // reports those cancels too.
                            if (owner != null && owner.listener != null) {
                                owner.listener.a();
                            }
                        }
                    })
                    .create();
        }
    }
}
