// Stand-in for com.jzxiang.pickerview.TimePickerDialog (the jzxiang TimePickerDialog library is not
// served), under the names its caller (CarApplyActivity) uses: b_2 is the dialog, b_2.a_2 its
// Builder, a(fragmentManager, tag) shows it. A dialog with a toolbar (cancel, title, sure) over
// pickers for the date and / or hour and minute, as the type asks; "sure" reports the time picked
// in milliseconds to the OnDateSetListener (d.a_2). Views are made in code.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class b_2 extends DialogFragment {

    private String cancelText = "Cancel";
    private String sureText = "Sure";
    private String titleText = "";
    private String hourText = "";
    private String minuteText = "";
    private boolean cyclic = true;
    private long minMillis;
    private long maxMillis;
    private long currentMillis = System.currentTimeMillis();
    private int themeColor = 0xFFE60012;
    private com.jzxiang.pickerview.c.a_2 type = com.jzxiang.pickerview.c.a_2.ALL;
    /**
     * Never read. The wheels here are platform pickers whose colours are left unchanged.
     * selectedColor and textSize only style the hour and minute unit labels, whereas the library
     * applies all three to its wheel items.
     */
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF404040;
    private int textSize = 12;
    private com.jzxiang.pickerview.d.a_2 listener;

    private DatePicker datePicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /** Shows the dialog: DialogFragment.show under the caller's name. */
    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(getActivity());
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setBackgroundColor(themeColor);
        TextView cancel = toolbarText(cancelText);
        TextView title = toolbarText(titleText);
        TextView sure = toolbarText(sureText);
        toolbar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        toolbar.addView(title, new LinearLayout.LayoutParams(0, dp(44), 1f));
        toolbar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(toolbar);

        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(clamp(currentMillis));
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (type != com.jzxiang.pickerview.c.a_2.HOURS_MINS) {
            datePicker = new DatePicker(getActivity());
            datePicker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                    current.get(Calendar.DAY_OF_MONTH), null);
            if (minMillis > 0) {
                datePicker.setMinDate(minMillis);
            }
            if (maxMillis > 0) {
                datePicker.setMaxDate(maxMillis);
            }
            wheels.addView(datePicker);
        }
        if (type != com.jzxiang.pickerview.c.a_2.YEAR_MONTH_DAY) {
            hourPicker = wheel(0, 23, current.get(Calendar.HOUR_OF_DAY));
            minutePicker = wheel(0, 59, current.get(Calendar.MINUTE));
            wheels.addView(hourPicker);
            wheels.addView(unitText(hourText));
            wheels.addView(minutePicker);
            wheels.addView(unitText(minuteText));
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long picked = pickedMillis();
                if (listener != null) {
                    listener.a(b_2.this, picked);
                }
                dismiss();
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    private TextView toolbarText(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        return view;
    }

    private TextView unitText(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setTextColor(selectedColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Only the hour and minute pickers wrap. The DatePicker ignores cyclic, whereas the
        // library makes all of its wheels cyclic.
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private long clamp(long millis) {
        if (minMillis > 0 && millis < minMillis) {
            return minMillis;
        }
        if (maxMillis > 0 && millis > maxMillis) {
            return maxMillis;
        }
        return millis;
    }

    /** The picked date and time; fields the type leaves out keep the current time's values. */
    private long pickedMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clamp(currentMillis));
        if (datePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (hourPicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
            calendar.set(Calendar.MINUTE, minutePicker.getValue());
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * TimePickerDialog.Builder under the caller's names: a(listener), a/b/c/d/e(String) = cancel,
     * sure, title, hour and minute texts; a(boolean) = cyclic; a/b/c(long) = min, max and current
     * millis; a(int) = theme colour; a(type); b/c(int) = normal and selected wheel text colours;
     * d(int) = wheel text size; a() = build.
     */
    public static class a_2 {
        private final b_2 dialog = new b_2();

        public a_2 a(com.jzxiang.pickerview.d.a_2 listener) {
            dialog.listener = listener;
            return this;
        }

        public a_2 a(String cancelText) {
            dialog.cancelText = cancelText;
            return this;
        }

        public a_2 b(String sureText) {
            dialog.sureText = sureText;
            return this;
        }

        public a_2 c(String titleText) {
            dialog.titleText = titleText;
            return this;
        }

        public a_2 d(String hourText) {
            dialog.hourText = hourText;
            return this;
        }

        public a_2 e(String minuteText) {
            dialog.minuteText = minuteText;
            return this;
        }

        public a_2 a(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public a_2 a(long minMillis) {
            dialog.minMillis = minMillis;
            return this;
        }

        public a_2 b(long maxMillis) {
            dialog.maxMillis = maxMillis;
            return this;
        }

        public a_2 c(long currentMillis) {
            dialog.currentMillis = currentMillis;
            return this;
        }

        public a_2 a(int themeColor) {
            dialog.themeColor = themeColor;
            return this;
        }

        public a_2 a(com.jzxiang.pickerview.c.a_2 type) {
            dialog.type = type;
            return this;
        }

        public a_2 b(int normalColor) {
            dialog.normalColor = normalColor;
            return this;
        }

        public a_2 c(int selectedColor) {
            dialog.selectedColor = selectedColor;
            return this;
        }

        public a_2 d(int textSize) {
            dialog.textSize = textSize;
            return this;
        }

        public b_2 a() {
            return dialog;
        }
    }
}
