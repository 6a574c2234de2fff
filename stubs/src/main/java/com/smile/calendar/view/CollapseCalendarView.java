// Stand-in for com.smile.calendar.view.CollapseCalendarView (the com.smile.calendar library is not
// served), under the names its callers (ScehduleActivity, ClassRoomUseFragment) use: a(manager) =
// init, b() = previous week / month, c() = next, a_2 = OnDateSelect listener with a(date),
// setDateSelectListener, getManager(). A header (arrows and the month title) over a row of weekday
// names and a grid of day cells - the month or the week the manager shows - in which a tap selects
// the day and reports it. Views are made in code.
package com.smile.calendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smile.calendar.d.Month;
import com.smile.calendar.d.c_2;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CollapseCalendarView extends LinearLayout {

    /** Told the date the user selected. */
    public interface a_2 {
        void a(LocalDate date);
    }

    private static final String[] WEEKDAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SELECTED_COLOR = 0xFF1E88E5;

    private final TextView titleView;
    private final LinearLayout weeksView;
    private com.smile.calendar.c.a_2 manager;
    private a_2 dateSelectListener;

    public CollapseCalendarView(Context context) {
        this(context, null);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapseCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cellText("<");
        TextView next = cellText(">");
        titleView = cellText("");
        header.addView(prev, new LayoutParams(dp(48), dp(40)));
        header.addView(titleView, new LayoutParams(0, dp(40), 1f));
        header.addView(next, new LayoutParams(dp(48), dp(40)));
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                b();
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                c();
            }
        });
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        for (String name : WEEKDAYS) {
            TextView day = cellText(name);
            day.setTextColor(Color.GRAY);
            weekdays.addView(day, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekdays, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        weeksView = new LinearLayout(context);
        weeksView.setOrientation(VERTICAL);
        addView(weeksView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private TextView cellText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        return view;
    }

    /** init: shows the manager's unit and tells its month-change listener the first title. */
    public void a(com.smile.calendar.c.a_2 manager) {
        this.manager = manager;
        populate();
        manager.notifyMonthChange();
    }

    public com.smile.calendar.c.a_2 getManager() {
        return manager;
    }

    public void setDateSelectListener(a_2 listener) {
        this.dateSelectListener = listener;
    }

    /** Previous week (the selection moves with it) or previous month. */
    public void b() {
        if (manager != null && manager.prev()) {
            afterMove();
        }
    }

    /** Next week (the selection moves with it) or next month. */
    public void c() {
        if (manager != null && manager.next()) {
            afterMove();
        }
    }

    private void afterMove() {
        populate();
        manager.notifyMonthChange();
        if (manager.getState() == com.smile.calendar.c.a_2.b_2.WEEK && dateSelectListener != null) {
            dateSelectListener.a(manager.getSelectedDay());
        }
    }

    private void onDayClicked(LocalDate date) {
        if (manager != null && manager.selectDay(date)) {
            populate();
            manager.notifyMonthChange();
            if (dateSelectListener != null) {
                dateSelectListener.a(date);
            }
        }
    }

    /** Lays out the day cells of the unit on show. */
    private void populate() {
        weeksView.removeAllViews();
        if (manager == null) {
            return;
        }
        titleView.setText(manager.getHeaderText());
        List<c_2> weeks = new ArrayList<>();
        LocalDate monthStart = null;
        LocalDate monthEnd = null;
        // The grid follows whichever unit the manager holds; nothing here collapses a month into a
        // week by drag or animation, as the library's view does.
        if (manager.k() instanceof Month) {
            weeks.addAll(((Month) manager.k()).getWeeks());
            monthStart = manager.k().i();
            monthEnd = manager.k().j();
        } else if (manager.k() instanceof c_2) {
            weeks.add((c_2) manager.k());
        }
        LocalDate today = LocalDate.now();
        for (c_2 week : weeks) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (com.smile.calendar.d.a_2 day : week.f()) {
                final LocalDate date = day.a();
                TextView cell = cellText(String.valueOf(date.getDayOfMonth()));
                boolean outside = monthStart != null && (date.isBefore(monthStart) || date.isAfter(monthEnd));
                if (!manager.isInRange(date) || outside) {
                    cell.setTextColor(Color.LTGRAY);
                }
                if (date.equals(manager.getSelectedDay())) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.OVAL);
                    bg.setColor(SELECTED_COLOR);
                    cell.setBackground(bg);
                    cell.setTextColor(Color.WHITE);
                } else if (date.equals(today)) {
                    cell.setTextColor(SELECTED_COLOR);
                }
                cell.setSelected(date.equals(manager.getSelectedDay()));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(date);
                    }
                });
                row.addView(cell, new LayoutParams(0, dp(40), 1f));
            }
            weeksView.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
