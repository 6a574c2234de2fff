// Stand-in for the resource class (R) of the com.smile.calendar library (not served), under the
// name its caller (CarApplyActivity) reads: a_2.g = strings (cancel, confirm), a_2.c_2 = colours
// of the time picker. The stand-in ships no resources, so these name framework resources.
package com.smile.calendar;

public final class a_2 {

    private a_2() {
    }

    /** Colours. */
    public static final class c_2 {
        public static final int timepicker_dialog_bg = android.R.color.holo_blue_light;
        public static final int timetimepicker_default_text_color = android.R.color.darker_gray;
        public static final int timepicker_toolbar_bg = android.R.color.holo_blue_dark;

        private c_2() {
        }
    }

    /** Strings. */
    public static final class g {
        public static final int cancel = android.R.string.cancel;
        public static final int confirm = android.R.string.ok;

        private g() {
        }
    }
}
