// Stand-in for the calendar-unit base class of the com.smile.calendar library (not served): a run
// of days from i() (first day) to j() (last day), as its callers read them through
// CalendarManager.k(). Subclasses: c_2 (a week) and Month.
package com.smile.calendar.d;

import org.joda.time.LocalDate;

public abstract class RangeUnit {

    private final LocalDate from;
    private final LocalDate to;

    protected RangeUnit(LocalDate from, LocalDate to) {
        this.from = from;
        this.to = to;
    }

    /** First day of the unit. */
    public LocalDate i() {
        return from;
    }

    /** Last day of the unit. */
    public LocalDate j() {
        return to;
    }
}
