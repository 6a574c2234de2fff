/*
 * Checks the portal home screens against the stub data. PortalHomeActivity lists the news of the
 * notice category with reply counts, shows the to-do total on its first tile, and its "more" link
 * opens the notice list. MainActivity hosts the home fragment, whose first tile opens the week
 * plan PDF. setUp starts the servers and then signs in, so both screens can be built directly with
 * Robolectric and still find a session; their loads answer asynchronously and are waited for with
 * PortalSession.await.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.MainActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.weekplan.WeekPlanPdfActivity;
import com.sylevo.tzyjy.teacher.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PortalHomeTest {

    @Before
    public void setUp() throws Exception {
        // Has to come before signIn, because signIn logs in through these servers.
        TestServers.start();
        PortalSession.signIn();
    }

    @Test
    public void theHomeListsTheNoticeCategoryNewsAndCountsTheToDos() {
        PortalHomeActivity home = Robolectric.buildActivity(PortalHomeActivity.class).setup().get();
        // 通知公告 holds news 101 (one reply) and 102 (none); the to-do rows badge the first tile:
        // 事务通知 and the kinds with items waiting (repair, classroom, car; no 电教报修).
        PortalSession.await(() -> PortalSession.texts(home).contains("评论( 1 )")
                && PortalSession.texts(home).contains("4"));
        // News 102 has no replies and still shows its count.
        assertTrue(PortalSession.texts(home).contains("评论( 0 )"));
        assertTrue(PortalSession.texts(home).containsAll(Arrays.asList("教职工体检通知", "工会", "2026-11-12")));
        assertTrue(PortalSession.texts(home).contains("周计划"));

        home.findViewById(R.id.moreNotice).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), more.getComponent().getClassName());
        // The default of -1 makes a missing extra fail instead of matching by chance.
        assertEquals(1, more.getIntExtra("news_id", -1));
        // The list's name is the string resource, not the name of the category.
        assertEquals(home.getString(R.string.newest_notice), more.getStringExtra("news_name"));
    }

    @Test
    public void theMainScreenHostsTheHomeFragmentAndItsTiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PortalSession.await(() -> PortalSession.texts(main).contains("消息列表"));
        // The fragment's news rows show their titles, authors and times.
        PortalSession.await(() -> PortalSession.texts(main).containsAll(Arrays.asList("教研组长会议", "校长室", "2026-11-14")));
        // The tiles are searched under R.id.body, so a view with the same id elsewhere on the
        // screen is not picked.
        ViewGroup tiles = main.findViewById(R.id.body).findViewById(R.id.app_rv);
        tiles.getChildAt(0).performClick();
        // The intent is read right after the click with no wait, so the tile starts the activity
        // synchronously.
        Intent weekPlan = shadowOf(main).getNextStartedActivity();
        assertEquals(WeekPlanPdfActivity.class.getName(), weekPlan.getComponent().getClassName());
    }
}
