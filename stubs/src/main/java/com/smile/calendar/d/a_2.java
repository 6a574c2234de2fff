// Stand-in for the Day class of the com.smile.calendar library (not served), under the name its
// caller (ClassRoomUseFragment) uses: d.a_2, whose a() is the day's date.
package com.smile.calendar.d;

import org.joda.time.LocalDate;

public class a_2 {

    private final LocalDate date;

    public a_2(LocalDate date) {
        this.date = date;
    }

    /** The day's date. */
    public LocalDate a() {
        return date;
    }
}
