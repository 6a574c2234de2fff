/*
 * Robolectric tests that drive the notice screens against a stub server started fresh before each
 * test. They cover the class notice list and its detail with an attachment download, the category
 * tabs of the total list, posting a comment, the search screen whose result filters the list, and
 * the news portal list that opens a web page. Each test signs in through PortalSession or LoggedIn
 * and waits with PortalSession.await for the rows, which load asynchronously, to appear. It then
 * asserts on visible texts, started intents, toasts, the DownloadManager shadow or the server's
 * stored collections.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.ui.main.WebViewActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.tzyjy.teacher.R;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Stub server of the current test, kept so a test can read its collections after a screen has
     * written to them, such as the stored comments.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so data one test writes does not carry into the next.
        server = TestServers.start();
    }

    @Test
    public void classNoticesListOpensTheDetailAndDownloadsItsAttachment() {
        // Signs in, then opens the 班级通知 entry of the messages, which gives the class notice list.
        NoticeListActivity list = PortalSession.message(PortalSession.signIn(), "班级通知", NoticeListActivity.class);
        // Waiting for one known title before asserting keeps the later checks from racing the list
        // request.
        PortalSession.await(() -> PortalSession.texts(list).contains("家长会通知"));
        assertTrue(PortalSession.texts(list).contains("秋游安全须知"));
        // This title must not appear, so the list shows only part of the server's notices.
        assertFalse(PortalSession.texts(list).contains("二班值日安排"));

        PortalSession.click(list, "家长会通知");
        // Takes the activity that the tap on the row started, typed as the detail screen.
        NoticeDetailActivity detail = TestServers.next(list, NoticeDetailActivity.class);
        PortalSession.await(() -> PortalSession.texts(detail).contains("家长会通知"));
        // The publisher line is the R.string.publisher label followed directly by the name, with
        // no separator.
        assertTrue(PortalSession.texts(detail).contains(detail.getString(R.string.publisher) + "张明"));

        // Tapping the attachment name must queue exactly one request with the system
        // DownloadManager; Robolectric's shadow counts requests instead of downloading.
        PortalSession.click(detail, "家长会议程.doc");
        DownloadManager dm = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
    }

    @Test
    public void categoryTabsListTheNewsOfEachCategory() {
        PortalSession.signIn();
        // The total list is built directly rather than reached by navigation, and it relies on the
        // session that signIn stored.
        TotalNoticeListActivity total = Robolectric.buildActivity(TotalNoticeListActivity.class).setup().get();
        // Waits for both the tab title and a row's comment count, so the tabs and at least one
        // list have loaded; the count text keeps spaces inside the parentheses and must match
        // exactly.
        PortalSession.await(() -> PortalSession.texts(total).contains("通知公告")
                && PortalSession.texts(total).contains("评论( 1 )"));
        assertTrue(PortalSession.texts(total).contains("教务通知"));
        // Each news row shows its title, author and time above the count.
        assertTrue(PortalSession.texts(total).containsAll(Arrays.asList("关于期中考试安排的通知", "教务处", "2026-11-10")));
    }

    @Test
    public void aCommentSentRightAfterAPlainLoginIsAddedUnderTheSignedInName() {
        // A plain login on the login screen, as a new user types it (it clears the user's details).
        LoggedIn.onTheLoginScreen();
        // The comment screen needs only the noticeId extra; the server's noticeRepeats collection
        // holds one comment before the post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeCommentActivity.class);
        intent.putExtra("noticeId", "101");
        NoticeCommentActivity comments = Robolectric.buildActivity(NoticeCommentActivity.class, intent).setup().get();
        // The existing comment must load before typing, so the new one is added to a filled list.
        PortalSession.await(() -> PortalSession.texts(comments).contains("已收到，会按时参加。"));

        ((EditText) comments.findViewById(R.id.comment_edit)).setText("收到");
        // The latest toast is captured before the click; waiting for a different toast object
        // catches the reply even if an earlier toast had the same text.
        Toast before = ShadowToast.getLatestToast();
        comments.findViewById(R.id.comment_button).performClick();
        PortalSession.await(() -> ShadowToast.getLatestToast() != before);
        assertEquals(comments.getString(R.string.operate_success), ShadowToast.getTextOfLatestToast());
        // The one stored comment plus the one just sent.
        assertEquals(2, server.collection("noticeRepeats").size());
        assertTrue(PortalSession.texts(comments).contains("收到"));
        // The new row carries the signed-in user's name even though the plain login cleared the
        // stored user details.
        assertTrue(PortalSession.texts(comments).contains("张明"));
    }

    @Test
    public void theSearchScreensFieldsFilterTheList() {
        NoticeListActivity list = PortalSession.message(PortalSession.signIn(), "班级通知", NoticeListActivity.class);
        PortalSession.await(() -> PortalSession.texts(list).contains("秋游安全须知"));
        // The title bar's right text opens the search screen for a result.
        list.findViewById(R.id.titlebar_right_tv).performClick();
        // The started intent is kept because receiveResult later matches the search result to this
        // request.
        Intent open = shadowOf(list).peekNextStartedActivityForResult().intent;
        NoticeSearchActivity search = TestServers.next(list, NoticeSearchActivity.class);
        ((EditText) search.findViewById(R.id.title_et)).setText("家长会");
        // The start field opens the date picker; a day is tapped and confirmed.
        search.findViewById(R.id.start_time_layout).performClick();
        // The picker is a fragment tagged with the R.string.please_select text and appears only
        // after the click is processed, hence the wait.
        PortalSession.await(() -> search.getFragmentManager().findFragmentByTag(search.getString(R.string.please_select)) != null);
        DatePickerDialog picker = (DatePickerDialog) search.getFragmentManager().findFragmentByTag(search.getString(R.string.please_select));
        // The dialog exists only once the fragment has started, so getDialog is null until then.
        PortalSession.await(() -> picker.getDialog() != null && picker.getDialog().isShowing());
        // The month argument is zero-based, as in java.util.Calendar, so 10 shows as month 11 in
        // the field.
        picker.onDayOfMonthSelected(2026, 10, 5);
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        // The field shows the day without a leading zero.
        assertEquals("2026-11-5", ((TextView) search.findViewById(R.id.start_time_tv)).getText().toString());
        search.findViewById(R.id.notice_search_btn).performClick();
        // Pressing search finishes the screen and returns its fields as extras of the result
        // intent.
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        // sent unpadded as the picker gives it: a notice of 2026-11-16 lies after it
        assertEquals("2026-11-5", result.getStringExtra("startTime"));

        // Hands the result back to the list as if the search screen had returned, which makes the
        // list reload with the filter.
        shadowOf(list).receiveResult(open, shadowOf(search).getResultCode(), result);
        // The reloaded list drops the notice that fails the title and start-date filter and keeps
        // the matching one.
        PortalSession.await(() -> !PortalSession.texts(list).contains("秋游安全须知"));
        assertTrue(PortalSession.texts(list).contains("家长会通知"));
    }

    @Test
    public void theNewsPortalListsNoticesWithReadCountsAndOpensOneAsAPage() {
        // the 应用 tab's 教务通知 app, when it is one of mine
        ManagerScreens.myApp(server, "cd4cc49770ec4d269ed55a731009e46a", "教务通知");
        // Taps the app in the 应用 tab and returns the NetNoticeListActivity it starts.
        NetNoticeListActivity list = ManagerScreens.app(PortalSession.signIn(), "教务通知", NetNoticeListActivity.class);
        PortalSession.await(() -> PortalSession.texts(list).contains("关于开展教学质量月活动的通知"));
        // Each row shows its read count after the 阅读量： label, which ends in a full-width colon.
        assertTrue(PortalSession.texts(list).contains("阅读量：35"));
        PortalSession.click(list, "教师继续教育学分登记");
        // The tapped row starts WebViewActivity rather than a native detail, passing the title and
        // an appid whose query ends with the notice id.
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("教师继续教育学分登记", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("appid").endsWith("noticeId=n2"));
    }
}
