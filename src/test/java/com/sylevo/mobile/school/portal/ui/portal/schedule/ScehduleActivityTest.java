package com.sylevo.mobile.school.portal.ui.portal.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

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
        View calendar = schedule.findViewById(R.id.calendar);
        assertEquals(View.VISIBLE, calendar.getVisibility());

        List<String> rows = ScreenHelper.texts(list);
        assertEquals("教务系统升级", rows.get(0));
        assertTrue(rows.toString(), rows.contains("2026/11"));
        // hasFile "1" (news 101) shows the detail icon, "0" hides it
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder withFile = list.findViewHolderForAdapterPosition(3);
        assertEquals(View.GONE, newest.itemView.findViewById(R.id.click_detail_iv).getVisibility());
        assertEquals(View.VISIBLE, withFile.itemView.findViewById(R.id.click_detail_iv).getVisibility());
    }
}
