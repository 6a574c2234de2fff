// Stand-in for com.jzxiang.pickerview.data.Type (the jzxiang TimePickerDialog library is not
// served), under the name its caller (CarApplyActivity) uses: c.a_2. Which fields the dialog offers.
package com.jzxiang.pickerview.c;

public enum a_2 {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month and day. */
    YEAR_MONTH_DAY,
    /** Hour and minute. */
    HOURS_MINS
}
