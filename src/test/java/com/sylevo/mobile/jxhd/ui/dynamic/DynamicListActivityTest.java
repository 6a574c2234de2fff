/*
 * Checks the class news (dynamics) list. After sign-in it opens from the class home and shows
 * titles and dates from the stub server. A tapped row is routed by item type: homework rows start
 * the homework detail with homeworkId, and notice rows start the notice detail with noticeId. A
 * pull to refresh after two records are added must show the new one once, must not duplicate the
 * old rows, and must keep out a record of another class.
 */
package com.sylevo.mobile.jxhd.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.ui.homework.HomeWorkDetailActivity;
import com.sylevo.mobile.jxhd.ui.notice.NoticeDetailActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicListActivityTest {

    /**
     * Set by signing in within setUp; the test adds records to this server's collections before
     * the refresh.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    @Test
    public void showsTheDynamicItemsAndOpensEachByItsType() {
        DynamicListActivity activity = JxhdSession.module(R.id.dynamic_rl, DynamicListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list is filled by a network reply, so the test waits for one known title; the other
        // expected texts are then read in a single snapshot.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("家长会通知"));
        List<String> texts = SoapScreenTestSupport.texts(list);
        assertTrue(texts.toString(), texts.contains("语文作业：背诵古诗"));
        assertTrue(texts.toString(), texts.contains("2026-11-09 08:00"));
        assertTrue(SoapScreenTestSupport.texts(activity.getWindow().getDecorView()).contains("动态"));

        SoapScreenTestSupport.clickRow(list, "语文作业：背诵古诗");
        // getNextStartedActivity takes the recorded intent off the queue, so the intent read after
        // the second click is the notice one and not this homework intent again.
        Intent homework = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeWorkDetailActivity.class.getName(), homework.getComponent().getClassName());
        assertEquals("101", homework.getStringExtra("homeworkId"));
        SoapScreenTestSupport.clickRow(list, "家长会通知");
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("401", notice.getStringExtra("noticeId"));

        // a pull after a new dynamic came: the list shows each dynamic once
        server.collection("jxDynamics").add(new com.google.gson.JsonParser().parse(
                "{\"id\": \"402\", \"classId\": \"101\", \"type\": \"1\", \"title\": \"运动会通知\", \"content\": \"下周三运动会\", \"date\": \"2026-11-17 09:00\"}"));
        // and one of a class that is not teacher01's stays out
        server.collection("jxDynamics").add(new com.google.gson.JsonParser().parse(
                "{\"id\": \"403\", \"classId\": \"103\", \"type\": \"1\", \"title\": \"四年级家长会\", \"content\": \"周四下午\", \"date\": \"2026-11-17 10:00\"}"));
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).refresh();
        // refresh reloads from the server. Waiting for the new title confirms the reply has been
        // applied before duplicates are counted.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("运动会通知"));
        // A count of exactly one shows that the refresh replaces the rows rather than appending
        // the whole reply to the old ones.
        assertEquals(1, java.util.Collections.frequency(SoapScreenTestSupport.texts(list), "家长会通知"));
        assertFalse(SoapScreenTestSupport.texts(list).contains("四年级家长会"));
    }
}
