package com.sylevo.mobile.school.portal.ui.portal.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
public class ScehduleActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        ScreenHelper.logIn();
    }

    @Test
    public void theDayListShowsTheNewsNewestFirstWithYearAndMonth() {
        ScehduleActivity schedule = Robolectric.buildActivity(ScehduleActivity.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.schedule_rv);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // the calendar reports its month, which becomes the title
        assertEquals(LocalDate.now().toString("yyyy年MM月"),
                ((TextView) schedule.findViewById(R.id.title_tv)).getText().toString());

        List<String> rows = ScreenHelper.rowTexts(list);
        assertEquals("教务系统升级", rows.get(0));
        // publishTime 2026-11-15: day 15 and 2026/11
        List<String> newest = ScreenHelper.texts(ScreenHelper.rows(list).get(0));
        assertTrue(newest.toString(), newest.contains("15") && newest.contains("2026/11"));
        // hasFile "1" (news 101) shows the detail icon, "0" hides it
        List<View> items = ScreenHelper.rows(list);
        assertEquals(View.GONE, items.get(0).findViewById(R.id.click_detail_iv).getVisibility());
        assertEquals(View.VISIBLE, items.get(3).findViewById(R.id.click_detail_iv).getVisibility());
        // teacher01 read news 102 (row 2): its title takes the theme colour; the unread 101 the main one
        assertEquals(schedule.getResources().getColor(R.color.colorTheme),
                ((TextView) ScreenHelper.find(items.get(2), "教职工体检通知")).getCurrentTextColor());
        assertEquals(schedule.getResources().getColor(R.color.text_main_color),
                ((TextView) ScreenHelper.find(items.get(3), "关于期中考试安排的通知")).getCurrentTextColor());
    }
}
