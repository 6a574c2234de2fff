/*
 * Robolectric tests that log in, open the calendar screen from the manager app list and wait until
 * its attachment prompt is visible before checking anything. Each test then checks the shown text
 * or dialog state, taps the attachment and expects exactly one queued download whose URI ends with
 * the calendar file path. setUp edits the first served calendar record before each test, so any
 * further edits must also come before logging in.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.tzyjy.teacher.R;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class SchoolCalendarActivityTest {
    /**
     * First calendar record from the test server, edited in place so the screen loads the changed
     * values.
     */
    private JsonObject calendar;

    @Before
    public void setUp() throws Exception {
        // the calendar shown is the one whose dates hold today
        calendar = TestServers.start().collection("schoolCalendars").get(0).getAsJsonObject();
        // Yesterday to tomorrow is a three-day range that holds today whenever the test runs.
        calendar.addProperty("startDate", LocalDate.now().minusDays(1).toString());
        calendar.addProperty("endDate", LocalDate.now().plusDays(1).toString());
    }

    @Test
    public void theCalendarShowsItsTitleAndTheAttachmentName() {
        MainTabActivity main = ScreenHelper.logIn();
        SchoolCalendarActivity calendar = ManagerScreens.app(main, "校历", SchoolCalendarActivity.class);
        View prompt = calendar.findViewById(R.id.appendix_prompt);
        // The prompt turns visible only after the calendar has loaded, so reading the views
        // earlier would see them unfilled.
        TestServers.waitUntil(() -> prompt.getVisibility() == View.VISIBLE);
        assertEquals("校历", ((TextView) calendar.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("2026学年校历.pdf", ((TextView) calendar.findViewById(R.id.appendix_tv)).getText().toString());

        // a tap on the attachment queues its download (storage permission was granted at log in)
        calendar.findViewById(R.id.appendix_tv).performClick();
        // The shadow records requests instead of downloading, so the test can count and inspect
        // them.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) calendar.getSystemService(Context.DOWNLOAD_SERVICE));
        TestServers.waitUntil(() -> downloads.getRequestCount() == 1);
        // Matching only the path end keeps the check independent of the test server's host and
        // port.
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("/files/calendar-2026.pdf"));
    }

    @Test
    public void aCalendarWithAnAttachmentButNoPictureLeavesNoSpinnerAndDownloadsTheAttachment() throws Exception {
        // An empty picture URL leaves only the attachment, so this case checks that the loading
        // dialog is still dismissed.
        calendar.addProperty("picUrl", "");
        SchoolCalendarActivity screen = ManagerScreens.app(ScreenHelper.logIn(), "校历", SchoolCalendarActivity.class);
        View prompt = screen.findViewById(R.id.appendix_prompt);
        TestServers.waitUntil(() -> prompt.getVisibility() == View.VISIBLE);
        assertFalse(DialogUtils.isShowing());

        screen.findViewById(R.id.appendix_tv).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        TestServers.waitUntil(() -> downloads.getRequestCount() == 1);
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("/files/calendar-2026.pdf"));
    }
}
