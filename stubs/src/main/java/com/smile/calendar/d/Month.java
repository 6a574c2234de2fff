// Stand-in for the Month class of the com.smile.calendar library (not served): the month that holds
// a date, from its first to its last day, laid out as the weeks (c_2) that cover it.
package com.smile.calendar.d;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class Month extends RangeUnit {

    private final List<c_2> weeks = new ArrayList<>();

    public Month(LocalDate date) {
        super(date.dayOfMonth().withMinimumValue(), date.dayOfMonth().withMaximumValue());
        for (LocalDate day = i(); !day.isAfter(j()); day = day.plusWeeks(1)) {
            weeks.add(new c_2(day));
        }
        if (weeks.get(weeks.size() - 1).j().isBefore(j())) {
            weeks.add(new c_2(j()));
        }
    }

    public List<c_2> getWeeks() {
        return weeks;
    }
}
