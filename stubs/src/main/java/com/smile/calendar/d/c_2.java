// Stand-in for the Week class of the com.smile.calendar library (not served), under the name its
// caller (ClassRoomUseFragment) uses: d.c_2, whose f() lists the week's seven days, Monday first.
package com.smile.calendar.d;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends RangeUnit {

    private final List<a_2> days = new ArrayList<>();

    /** The week that holds date. */
    public c_2(LocalDate date) {
        super(date.withDayOfWeek(DateTimeConstants.MONDAY), date.withDayOfWeek(DateTimeConstants.SUNDAY));
        for (LocalDate day = i(); !day.isAfter(j()); day = day.plusDays(1)) {
            days.add(new a_2(day));
        }
    }

    /** The seven days, Monday first. */
    public List<a_2> f() {
        return days;
    }
}
