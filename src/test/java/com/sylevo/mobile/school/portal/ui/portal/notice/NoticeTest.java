package com.sylevo.mobile.school.portal.ui.portal.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        PortalSession.signIn();
    }

    @Test
    public void classNoticesListOpensTheDetailAndDownloadsItsAttachment() {
        // SecondFragment opens the list with a plain intent.
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
        TestServers.waitUntil(() -> PortalSession.texts(list).contains("家长会通知"));
        assertTrue(PortalSession.texts(list).contains("秋游安全须知"));
        assertFalse(PortalSession.texts(list).contains("二班值日安排"));

        PortalSession.viewWithText(list, "家长会通知").performClick();
        NoticeDetailActivity detail = TestServers.next(list, NoticeDetailActivity.class);
        TestServers.waitUntil(() -> PortalSession.texts(detail).contains("家长会通知"));
        assertTrue(PortalSession.texts(detail).contains(detail.getString(R.string.publisher) + "张明"));

        PortalSession.viewWithText(detail, "家长会议程.doc").performClick();
        DownloadManager dm = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
    }

    @Test
    public void categoryTabsListTheNewsOfEachCategory() {
        TotalNoticeListActivity total = Robolectric.buildActivity(TotalNoticeListActivity.class).setup().get();
        TestServers.waitUntil(() -> PortalSession.texts(total).contains("通知公告")
                && PortalSession.texts(total).contains("评论( 1 )"));
        assertTrue(PortalSession.texts(total).contains("教务通知"));
    }
}
