/*
 * Checks the update prompt that the login screen shows against the stub server's appVersions
 * collection. Each test launches SplashActivity with no saved account and waits for LoginActivity.
 * The first test finds the dialog offering the server's version, then confirms that its positive
 * button starts a download. The second test first sets the server's first entry to version 1 and
 * then finds no dialog at all. setUp resets the servers and the dialog shadow, so a dialog left by
 * an earlier test cannot satisfy these checks.
 */
package com.sylevo.mobile.commonlibrary.firupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.login.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DetectUpdateTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        ShadowDialog.reset();
    }

    /** Without a saved account the launcher opens the login screen, which checks for a newer version. */
    private static void launchToLogin() {
        TestServers.next(Robolectric.buildActivity(SplashActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void theLoginScreenOffersTheServersNewerVersion() {
        launchToLogin();
        // The version check answers on another thread, so the dialog appears only after some
        // looper passes.
        TestServers.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("消息列表可按类型筛选", shadowOf(dialog).getMessage().toString());

        // 立即更新 downloads the server's package
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Draining the looper lets the click's toast and download request get posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is queued with DownloadManager, and its URI is the package file
        // served by this test's stub server.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            queued.moveToFirst();
            assertEquals("http://127.0.0.1:" + server.port() + "/files/teacher-2.apk",
                    queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        }
    }

    @Test
    public void theInstalledVersionIsNotOffered() throws Exception {
        JsonObject latest = server.collection("appVersions").get(0).getAsJsonObject();
        // The first appVersions entry is changed in place before launch, so the login screen reads
        // version 1 and offers nothing.
        latest.addProperty("version", "1");
        launchToLogin();
        // the answer comes from another thread: give it the time the offer above takes
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // This can only catch a dialog that appears within the roughly three seconds of looper
        // passes above.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
