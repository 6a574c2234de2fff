// Stand-in for the CalendarManager of the com.smile.calendar library (not served), under the names
// its callers (ScehduleActivity, ClassRoomUseFragment) use: c.a_2(selected, state, min, max);
// b_2 = State (MONTH, WEEK); a_3 = OnMonthChangeListener with a(title, date); a(listener) sets it;
// k() = the unit shown (a d.Month or a d.c_2 week) with i() / j() its first and last day.
// It holds the selected date and the unit on show, within the min..max range.
package com.smile.calendar.c;

import com.smile.calendar.d.Month;
import com.smile.calendar.d.RangeUnit;
import com.smile.calendar.d.c_2;

import org.joda.time.LocalDate;

public class a_2 {

    /** Whether a month or a week is shown. */
    public enum b_2 {
        MONTH, WEEK
    }

    /** Told the title and the date whenever the month shown changes. */
    public interface a_3 {
        void a(String title, LocalDate date);
    }

    private final LocalDate minDate;
    private final LocalDate maxDate;
    private LocalDate selected;
    /**
     * Set only by the constructor, so the view stays in month or week mode for good, whereas the
     * library's manager can switch between the two.
     */
    private b_2 state;
    private RangeUnit unit;
    private a_3 monthChangeListener;
    private String lastTitle;

    public a_2(LocalDate selected, b_2 state, LocalDate minDate, LocalDate maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.state = state;
        this.selected = clamp(selected);
        this.unit = unitFor(this.selected);
    }

    private LocalDate clamp(LocalDate date) {
        if (minDate != null && date.isBefore(minDate)) {
            return minDate;
        }
        if (maxDate != null && date.isAfter(maxDate)) {
            return maxDate;
        }
        return date;
    }

    private RangeUnit unitFor(LocalDate date) {
        return state == b_2.WEEK ? new c_2(date) : new Month(date);
    }

    /** Sets the month-change listener. */
    public void a(a_3 listener) {
        this.monthChangeListener = listener;
    }

    /** The unit on show. */
    public RangeUnit k() {
        return unit;
    }

    public b_2 getState() {
        return state;
    }

    public LocalDate getSelectedDay() {
        return selected;
    }

    public boolean isInRange(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate));
    }

    /** The title of the unit on show: its month (in week mode, the selected day's month). */
    public String getHeaderText() {
        LocalDate shown = state == b_2.WEEK ? selected : unit.i();
        return shown.toString("yyyy年MM月");
    }

    /** Selects date (within range); the unit follows it. Returns whether the selection changed. */
    public boolean selectDay(LocalDate date) {
        if (!isInRange(date) || date.equals(selected)) {
            return false;
        }
        selected = date;
        if (date.isBefore(unit.i()) || date.isAfter(unit.j())) {
            unit = unitFor(date);
        }
        return true;
    }

    /** Moves to the previous week or month; in week mode the selection moves with it. */
    public boolean prev() {
        return move(-1);
    }

    /** Moves to the next week or month; in week mode the selection moves with it. */
    public boolean next() {
        return move(1);
    }

    private boolean move(int step) {
        if (state == b_2.WEEK) {
            LocalDate target = selected.plusWeeks(step);
            if (!isInRange(target)) {
                return false;
            }
            selected = target;
            unit = unitFor(target);
        } else {
            LocalDate target = unit.i().plusMonths(step);
            if (!isInRange(target) && !isInRange(target.dayOfMonth().withMaximumValue())) {
                return false;
            }
            unit = unitFor(target);
        }
        return true;
    }

    /** Tells the listener when the title differs from the last one told (always on the first call). */
    public void notifyMonthChange() {
        String title = getHeaderText();
        if (monthChangeListener != null && !title.equals(lastTitle)) {
            lastTitle = title;
            monthChangeListener.a(title, unit.i());
        }
    }
}
