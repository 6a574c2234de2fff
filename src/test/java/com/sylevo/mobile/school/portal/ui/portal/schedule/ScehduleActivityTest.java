/*
 * Robolectric test of the schedule screen against the stub server. It rewrites the publish times
 * of the server's first four news items so that two fall in this month and two in the month
 * before. It then opens ScehduleActivity and checks that the day list holds only the shown month's
 * news, newest first, and follows the calendar when it steps back a month. It also checks the row
 * detail icon, which hasFile drives, and the title colour that marks read news.
 */
package com.sylevo.mobile.school.portal.ui.portal.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.joda.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScehduleActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before logIn so the session is set up against it.
        server = TestServers.start();
        ScreenHelper.logIn();
    }

    @Test
    public void theDayListShowsTheShownMonthsNewsNewestFirstAndFollowsTheMonth() {
        // news 101 and 102 in the month before this one, 103 and 104 in this month
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        String[] days = {thisMonth.minusMonths(1).withDayOfMonth(10).toString(),
                thisMonth.minusMonths(1).withDayOfMonth(12).toString(),
                thisMonth.withDayOfMonth(14).toString(), thisMonth.withDayOfMonth(15).toString()};
        JsonArray news = server.collection("news");
        for (int i = 0; i < 4; i++) {
            // The entries are edited in place in the server's collection, so the activity's later
            // requests see the new times.
            news.get(i).getAsJsonObject().addProperty("publishTime", days[i]);
        }
        ScehduleActivity schedule = Robolectric.buildActivity(ScehduleActivity.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.schedule_rv);
        TextView title = schedule.findViewById(R.id.title_tv);
        // Two rows, because only the two news items of this month match the shown month.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // the calendar reports its month, which becomes the title
        assertEquals(thisMonth.toString("yyyy年MM月"), title.getText().toString());
        // The day-15 item comes first because it is newer than the day-14 one.
        assertEquals("教务系统升级", ScreenHelper.rowTexts(list).get(0));
        // publishTime day 15 and yyyy/MM
        List<String> newest = ScreenHelper.texts(ScreenHelper.rows(list).get(0));
        assertTrue(newest.toString(), newest.contains("15") && newest.contains(thisMonth.toString("yyyy/MM")));

        // "<" shows the month before, and the list follows it
        ScreenHelper.find(schedule.findViewById(R.id.calendar), "<").performClick();
        assertEquals(thisMonth.minusMonths(1).toString("yyyy年MM月"), title.getText().toString());
        // A title from the previous month appearing shows that the list has reloaded for that
        // month.
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("教职工体检通知"));
        List<View> items = ScreenHelper.rows(list);
        // Exactly the two items of the previous month; this month's two are gone.
        assertEquals(2, items.size());
        // hasFile "0" (news 102) hides the detail icon, "1" (news 101) shows it
        assertEquals(View.GONE, items.get(0).findViewById(R.id.click_detail_iv).getVisibility());
        assertEquals(View.VISIBLE, items.get(1).findViewById(R.id.click_detail_iv).getVisibility());
        // teacher01 read news 102: its title takes the theme colour; the unread 101 the main one
        assertEquals(schedule.getResources().getColor(R.color.colorTheme),
                ((TextView) ScreenHelper.find(items.get(0), "教职工体检通知")).getCurrentTextColor());
        assertEquals(schedule.getResources().getColor(R.color.text_main_color),
                ((TextView) ScreenHelper.find(items.get(1), "关于期中考试安排的通知")).getCurrentTextColor());
    }
}
