/*
 * Follows push messages from the portal home's message tile into one app's message screen. It
 * covers the per-app listing, the type filter, opening a notice, and deleting on the server by
 * long press. Login runs through the splash screen with saved auto-login preferences. texts lays
 * the window out at a fixed size and idles the main looper before reading. row climbs from a text
 * to its clickable ancestor, so taps reach the list row's listener.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.MainActivity;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.login.SplashActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMessageTest {

    @Test
    public void messagesByAppThenOneAppsMessagesFilteredAndDeleted() throws Exception {
        StubServer server = TestServers.start();
        Application app = RuntimeEnvironment.getApplication();
        // Saved before the splash starts, so it logs in by itself and moves to the main tabs,
        // which next waits for.
        app.getSharedPreferences("login_set", Context.MODE_PRIVATE).edit()
                .putString("username", "teacher01").putString("password", "123456")
                .putBoolean("isAutoLogin", true).apply();
        TestServers.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainTabActivity.class);

        // the portal home's 消息列表 tile (in MainActivity, which nothing starts)
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServers.waitUntil(() -> PortalSession.texts(home).contains("消息列表"));
        PortalSession.click(home, "消息列表");
        MessageListActivity apps = TestServers.next(home, MessageListActivity.class);
        TestServers.waitUntil(() -> texts(apps.getWindow().getDecorView()).contains("教务通知"));
        List<String> rows = texts(apps.getWindow().getDecorView());
        // The app's row is found by its label. The assertion reads the entry before it (the count
        // 2) and the two after it (time and latest message), so the row's field order is checked
        // too.
        int bj = rows.indexOf("YOUR_SOURCE_APP_ID");
        assertEquals(List.of("2", "YOUR_SOURCE_APP_ID", "2026-11-15 10:00:00.0", "王芳发布了班级通知：家长会"),
                rows.subList(bj - 1, bj + 3));
        // Another app's row shows a count of 1 and its own latest message.
        assertTrue(rows.containsAll(List.of("教务通知", "1", "【期末考试】考试安排已发布")));

        row(apps.getWindow().getDecorView(), "YOUR_SOURCE_APP_ID").performClick();
        ApplicationMessageActivity messages = TestServers.next(apps, ApplicationMessageActivity.class);
        View root = messages.getWindow().getDecorView();
        TestServers.waitUntil(() -> texts(root).contains("班级相册有新照片"));
        rows = texts(root);
        assertTrue(rows.containsAll(List.of("王芳发布了班级通知：家长会", "李华发布了新的班级动态", "班级相册有新照片",
                "11月15日10:00:00", "发布人：王芳", "班级通知消息")));
        // One app's screen leaves out messages of other apps.
        assertFalse(rows.contains("【期末考试】考试安排已发布"));

        // the title's type filter: 通知
        row(root, "筛选").performClick();
        // The filter menu is a popup window, so its view comes from the application shadow, not
        // from the activity's window.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        row(popup, "通知").performClick();
        // Filtering reloads the list asynchronously, so the test waits for a non-notice message to
        // disappear.
        TestServers.waitUntil(() -> !texts(root).contains("班级相册有新照片"));
        rows = texts(root);
        assertTrue(rows.contains("王芳发布了班级通知：家长会"));
        assertFalse(rows.contains("李华发布了新的班级动态"));

        // a notice message opens that notice
        row(root, "王芳发布了班级通知：家长会").performClick();
        // The started intent is only inspected; the notice screen is not launched.
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("noticeId"));

        // a long press deletes the message on the server
        row(root, "王芳发布了班级通知：家长会").performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> messages.getString(R.string.operate_success).equals(ShadowToast.getTextOfLatestToast()));
        // The deleted message's id no longer occurs anywhere in the server's collection.
        assertFalse(server.collection("pushMessages").toString().contains("m-1002"));
        assertFalse(texts(root).contains("王芳发布了班级通知：家长会"));
    }

    /** Lays the views out and returns the texts of the visible text views. */
    static List<String> texts(View root) {
        // An exact 1080 by 4000 measure and layout lets lists create their rows. Idling the looper
        // runs the work they posted before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return ScreenHelper.texts(root);
    }

    /** The list row (the nearest ancestor with a click listener) of the text view showing text. */
    static View row(View root, String text) {
        texts(root);
        View view = ScreenHelper.find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Stops at the root. If no ancestor is clickable, the topmost View is returned and
        // clicking it does nothing useful.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
