/*
 * Tests for the class notice list. setUp signs in and opens the notices module, then waits for the
 * two seeded notices to load. The row helper lays the list out and returns the n-th child that
 * holds a title, so the tests can work on real row views. The tests cover four paths: a swipe
 * delete that removes the notice locally and on the stub server, a row that opens the notice
 * detail with its reader names, and creating a notice with an attachment. The creation test
 * includes a send that fails while the FTP port is closed, then checks the new notice in the list,
 * in its detail and in the class news list.
 */
package com.sylevo.mobile.jxhd.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewNoticeListActivityTest {
    /**
     * Filled again before each test by setUp; the tests read the stub's collections through it.
     */
    private StubServer server;
    private NewNoticeListActivity activity;
    /**
     * The notice RecyclerView; its adapter count is what the tests wait on.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
        activity = JxhdSession.module(R.id.notice_img, NewNoticeListActivity.class);
        list = activity.findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * Finds a row by its index among the rows that show a title. If child 0 has no title view and
     * children 1 and 2 do, row(1) returns child 2.
     */
    private View row(int position) {
        // A measure spec of 0 is UNSPECIFIED with size 0, and the layout at 1000×3000 then makes
        // the list attach its visible children so that getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        int row = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // The post-increment compares first and then counts, so only children with a title
            // view move the count forward.
            if (list.getChildAt(i).findViewById(R.id.title) != null && row++ == position) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + position);
    }

    @Test
    public void swipeDeleteRemovesTheNoticeHereAndOnTheServer() {
        assertEquals("家长会通知", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        SwipeMenuLayout swipe = (SwipeMenuLayout) row(0);
        // A duration of 0 and a direct computeScroll call end the open scroll at once, with no
        // frames to wait for.
        swipe.smoothOpenRightMenu(0);
        swipe.computeScroll();
        assertTrue(swipe.isRightMenuOpen());
        // The right menu container comes from the swipe library's own resources; its first child
        // is the action that deletes here.
        ViewGroup menu = swipe.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.delete_file_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("秋游安全须知", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        // The stub's jxNotices collection must no longer hold the deleted title.
        assertFalse(server.collection("jxNotices").toString().contains("家长会通知"));
    }

    @Test
    public void aRowOpensTheNoticeDetailWithItsReaders() {
        row(0).performClick();
        NoticeDetailActivity detail = TestServers.next(activity, NoticeDetailActivity.class);
        TextView title = detail.findViewById(R.id.module_title);
        TestServers.waitUntil(() -> "家长会通知".equals(title.getText().toString()));
        TextView readers = detail.findViewById(R.id.noread_people);
        // The reader names load after the title; the first name shown is "孙小刚家长".
        TestServers.waitUntil(() -> readers.getText().toString().startsWith("孙小刚家长"));
    }

    @Test
    public void theAddButtonCreatesANoticeThatTheListThenShowsWithItsAttachment() throws Exception {
        activity.findViewById(R.id.add_fab).performClick();
        NoticeCreateActivity create = TestServers.next(activity, NoticeCreateActivity.class);
        // A send with an empty title is refused with a prompt to enter a topic.
        create.findViewById(R.id.send_btn).performClick();
        assertEquals("请输入主题！", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.title_et)).setText("运动会通知");
        ((EditText) create.findViewById(R.id.content_et)).setText("下周三举行运动会");
        File plan = File.createTempFile("plan", ".doc", Environment.getExternalStorageDirectory());
        Files.write(plan.toPath(), new byte[] {1, 2, 3});
        create.findViewById(R.id.add_appendix_btn).performClick();
        JxhdSession.pick(create, plan);
        // while the FTP server can't be reached the dialog closes, the user is told and the form stays
        String ftpPort = System.getProperty("app.ftp.port");
        // A freed port has no listener, so the first send's FTP upload is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("app.ftp.port", String.valueOf(socket.getLocalPort()));
        }
        create.findViewById(R.id.send_btn).performClick();
        TestServers.waitUntil(() -> create.getString(R.string.ftp_upload_file_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils.isShowing());
        // The failed upload leaves the form open with its content, so the same activity can send
        // again.
        assertFalse(create.isFinishing());
        System.setProperty("app.ftp.port", ftpPort);
        create.findViewById(R.id.send_btn).performClick();
        // With the port restored, the send completes and the screen finishes itself.
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());

        JxhdSession.back(activity, create);
        // On return the list reloads with three notices, and the new one is the first row.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("运动会通知", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        JsonArray notices = server.collection("jxNotices");
        // The new notice is the last stored record. Its fileName with the commas removed is the
        // name the detail's attachment list shows.
        String remote = notices.get(notices.size() - 1).getAsJsonObject().get("fileName").getAsString().replace(",", "");
        row(0).performClick();
        NoticeDetailActivity detail = TestServers.next(activity, NoticeDetailActivity.class);
        ViewGroup files = detail.findViewById(R.id.appendix_listview);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(files).contains(remote));

        // the class's news list opens the new notice itself
        com.sylevo.mobile.jxhd.ui.dynamic.DynamicListActivity news = JxhdSession.module(R.id.dynamic_rl, com.sylevo.mobile.jxhd.ui.dynamic.DynamicListActivity.class);
        RecyclerView items = news.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(items).contains("运动会通知"));
        SoapScreenTestSupport.clickRow(items, "运动会通知");
        // Tapping the news row starts the notice detail with the stored notice's id in the
        // "noticeId" extra.
        assertEquals(notices.get(notices.size() - 1).getAsJsonObject().get("id").getAsString(),
                org.robolectric.Shadows.shadowOf(news).getNextStartedActivity().getStringExtra("noticeId"));
    }
}
