package com.sylevo.mobile.school.portal.messagepush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.login.SplashActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    @Test
    public void aPushedNoticeShowsANotificationWhoseTapOpensTheNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        app.getSharedPreferences("login_set", Context.MODE_PRIVATE).edit()
                .putString("username", "teacher01").putString("password", "123456")
                .putBoolean("isAutoLogin", true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServers.next(splash, MainTabActivity.class);
        // the main screen binds the push client id and takes the unread count from the server
        TestServers.waitUntil(() -> Constant.TODO_COUNT == 3);

        String payload = "[{\"msgid\":\"m-2001\",\"itemid\":\"5\",\"itemtype\":\"classNotice\",\"sourceappid\":\""
                + Constant.BJ_SOURCEAPPID + "\",\"sender\":\"王芳\",\"content\":\"王芳发布了班级通知：运动会\"}]";
        assertEquals(true, PushManager.deliver(app, payload.getBytes(StandardCharsets.UTF_8)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(15);
        assertEquals("王芳发布了班级通知：运动会", shadowOf(notification).getContentText().toString());

        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        TestServers.waitUntil(() -> Constant.TODO_COUNT == 2);
        // started together, the list beneath the detail; the host hands out the top one first
        Intent detail = shadowOf(app).getNextStartedActivity();
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("noticeId"));
    }

    @Test
    public void withoutASessionTheTapStartsTheAppWithTheMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppState.account = null;
        PushManager.getInstance().initialize(app, PushService.class);
        PushManager.getInstance().registerPushIntentService(app, DemoIntentService.class);
        String payload = "{\"msgid\":\"m-2002\",\"itemid\":\"8\",\"itemtype\":\"classLive\",\"sourceappid\":\""
                + Constant.BJ_SOURCEAPPID + "\",\"sender\":\"李华\",\"content\":\"李华发布了新的班级动态\"}";
        PushManager.deliver(app, payload.getBytes(StandardCharsets.UTF_8));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(28);

        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        TestServers.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Bundle message = launch.getBundleExtra(Constant.EXTRA_BUNDLE);
        assertEquals("8", message.getString("itemId"));
        assertEquals("classLive", message.getString("itemType"));
    }

    @Test
    public void theSdkBroadcastCountsTheMessageAndShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // answers that an earlier test's screens asked for land first, so they can't set the count later
        TestServers.waitUntil(() -> true);
        Constant.TODO_COUNT = 0;
        String payload = "{\"msgid\":\"m-2003\",\"itemid\":\"4\",\"itemtype\":\"classAlbum\",\"sourceappid\":\""
                + Constant.BJ_SOURCEAPPID + "\",\"content\":\"班级相册有新照片\"}";
        app.sendBroadcast(new Intent("com.igexin.sdk.action.getui").setPackage(app.getPackageName())
                .putExtra("action", 10001).putExtra("taskid", "t1").putExtra("messageid", "m1")
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Constant.TODO_COUNT);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("班级相册有新照片", shadowOf(shadowOf(manager).getNotification(34)).getContentText().toString());
    }
}
