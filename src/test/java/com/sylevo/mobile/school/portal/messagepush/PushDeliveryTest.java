package com.sylevo.mobile.school.portal.messagepush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.login.SplashActivity;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicListActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.tzyjy.teacher.R;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test so that all screen requests, including those a login makes,
        // get answers from the stub backend.
        TestServers.start();
    }

    @Test
    public void pushesAreCountedAndEachTapOpensItsOwnItemWhateverWasTappedBetween() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTabActivity main = LoggedIn.mainTabs().get();
        // the main screen binds the push client id and shows the server's unread count on the tab badge
        TextView badge = (TextView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1)).getChildAt(1);
        // The server's count of 3 has to be on the badge before anything is pushed, so that the 5
        // checked later is exactly 3 plus the two pushes.
        TestServers.waitUntil(() -> "3".contentEquals(badge.getText()));
        View messages = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
        TextView className = messages.findViewById(R.id.titlebar_right_text);
        // Waiting for the class name puts the pushes after the message tab's own first load, so
        // that load's answer cannot land on top of the counts checked below.
        TestServers.waitUntil(() -> className.getText().length() > 0);

        // a class notice, then a class dynamic post: counted on the badge and in the message tab's rows
        push(app, "m-2001", "5", Constant.NOTICE_ITEMTYPE, "王芳发布了班级通知：运动会");
        push(app, "m-2004", "8", Constant.LIVE_ITEMTYPE, "王芳发布了新的班级动态");
        // Runs the UI work that both deliveries posted before the badge and the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Worked count: 3 from the server, plus one per push, gives 5.
        assertEquals("5", badge.getText().toString());
        RecyclerView messageList = messages.findViewById(R.id.recyclerView);
        List<String> rows = shown(messageList);
        // The count change re-binds the list, and this catches a row being added a second time
        // instead of updated.
        assertEquals(1, Collections.frequency(rows, "应用消息")); // each row once
        assertEquals("您有5亲朋消息", rows.get(rows.size() - 1));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric's shadow NotificationManager returns whatever the app posted under each id;
        // the ids are the ones the app gives these two messages.
        Notification notice = shadowOf(manager).getNotification(15);
        Notification dynamic = shadowOf(manager).getNotification(48);
        assertEquals("王芳发布了班级通知：运动会", shadowOf(notice).getContentText().toString());

        // each tap opens its own item, the list beneath the detail, and takes one off the badge and the message row
        Intent detail = tap(app, notice, NoticeListActivity.class);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail carries the payload's itemid, so this is the notice that was pushed first,
        // not the one pushed last.
        assertEquals("5", detail.getStringExtra("noticeId"));
        assertEquals(4, Constant.TODO_COUNT);
        TestServers.waitUntil(() -> "4".contentEquals(badge.getText()));
        TestServers.waitUntil(() -> shown(messageList).contains("您有4亲朋消息"));
        // a push after that tap leaves the dynamic post's notification its own item
        push(app, "m-2005", "6", Constant.NOTICE_ITEMTYPE, "王芳发布了班级通知：家长会");
        Notification later = shadowOf(manager).getNotification(56);
        // This notification was posted before the push of m-2005 and must still open item 8 under
        // the dynamic list.
        detail = tap(app, dynamic, DynamicListActivity.class);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("8", detail.getStringExtra("dynamicId"));
        detail = tap(app, later, NoticeListActivity.class);
        assertEquals("6", detail.getStringExtra("noticeId"));
        // Worked count: 4 after the first tap, plus 1 for m-2005, minus the two later taps, gives
        // 3.
        assertEquals(3, Constant.TODO_COUNT);
    }

    /** The texts of the rows that the list shows, laid out on a screen tall enough for all of them. */
    private static List<String> shown(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED. The layout call then gives the list a 1000 by 5000
        // box, so rows added since the last layout are created and appear in the texts read next.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ScreenHelper.texts(list);
    }

    private static void push(Application app, String msgid, String itemid, String itemtype, String content) {
        // The message is a one-element JSON array built by string concatenation. Values go in
        // unescaped, so they must not contain quotes or backslashes.
        String payload = "[{\"msgid\":\"" + msgid + "\",\"itemid\":\"" + itemid + "\",\"itemtype\":\"" + itemtype
                + "\",\"sourceappid\":\"" + Constant.BJ_SOURCEAPPID + "\",\"sender\":\"王芳\",\"content\":\"" + content + "\"}]";
        // Each push has to be accepted by deliver, so a rejected payload fails the test at the
        // push itself rather than at a later count.
        assertEquals(true, PushManager.deliver(app, payload.getBytes(StandardCharsets.UTF_8)));
    }

    /** Taps the notification and returns the detail it starts, after checking the list started beneath it. */
    private static Intent tap(Application app, Notification notification, Class<?> list) throws Exception {
        // Empties the record of started activities, so the next entries are the ones this tap
        // starts.
        shadowOf(app).clearNextStartedActivities();
        // Fires the notification's PendingIntent the same way a tap on it would.
        notification.contentIntent.send();
        // started together; the host hands out the top one first
        TestServers.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Each getNextStartedActivity removes the entry it returns, so after these two calls the
        // queue is empty for the next tap.
        assertEquals(list.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        return detail;
    }

    @Test
    public void withoutASessionTheTapStartsTheAppWithTheMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the main screen of an earlier login registered the push client, which keeps it after the process ended
        LoggedIn.mainTabs();
        // The push client registered by the earlier login stays, but no session exists for the tap
        // to use.
        LoggedIn.freshStart();
        // This payload is a bare JSON object, unlike the array that push() builds.
        String payload = "{\"msgid\":\"m-2002\",\"itemid\":\"8\",\"itemtype\":\"classLive\",\"sourceappid\":\""
                + Constant.BJ_SOURCEAPPID + "\",\"sender\":\"李华\",\"content\":\"李华发布了新的班级动态\"}";
        PushManager.deliver(app, payload.getBytes(StandardCharsets.UTF_8));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(28);

        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        TestServers.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        // Without a session the tap opens SplashActivity rather than a list and a detail.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Bundle message = launch.getBundleExtra(Constant.EXTRA_BUNDLE);
        // The payload's itemid and itemtype reach the launch bundle under the keys itemId and
        // itemType.
        assertEquals("8", message.getString("itemId"));
        assertEquals("classLive", message.getString("itemType"));
    }

    @Test
    public void theSdkBroadcastCountsTheMessageAndShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // answers that an earlier test's screens asked for land first, so they can't set the count later
        TestServers.waitUntil(() -> true);
        LoggedIn.freshStart();
        // This message has no sender field.
        String payload = "{\"msgid\":\"m-2003\",\"itemid\":\"4\",\"itemtype\":\"classAlbum\",\"sourceappid\":\""
                + Constant.BJ_SOURCEAPPID + "\",\"content\":\"班级相册有新照片\"}";
        // The package restriction makes only the app's own receiver get the broadcast. The extras
        // are those the SDK's broadcast carries: an action code, the task and message ids, and the
        // payload bytes.
        app.sendBroadcast(new Intent("com.igexin.sdk.action.getui").setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("taskid", "t1").putExtra("messageid", "m1")
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        // Robolectric dispatches the broadcast on the main looper, so idling it runs the receiver
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The single broadcast message is counted once.
        assertEquals(1, Constant.TODO_COUNT);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("班级相册有新照片", shadowOf(shadowOf(manager).getNotification(34)).getContentText().toString());

        // a message without its id is shown all the same, under id 1
        app.sendBroadcast(new Intent("com.igexin.sdk.action.getui").setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("taskid", "t2").putExtra("messageid", "m2")
                .putExtra("payload", payload.replace("\"msgid\":\"m-2003\",", "").replace("有新照片", "又有新照片").getBytes(StandardCharsets.UTF_8)));
        // The changed text shows that the notification read below is this second message and not
        // the first one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("班级相册又有新照片", shadowOf(shadowOf(manager).getNotification(1)).getContentText().toString());
    }
}
