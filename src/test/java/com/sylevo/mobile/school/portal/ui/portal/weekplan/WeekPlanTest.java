/*
 * Tests the week-plan screens against the stub server: the day view, the week list, the PDF view
 * and the plan view. The server's week records are re-dated so that exactly one week contains
 * today. setUp dates the weeks, grants storage permission and then signs in. Each test builds a
 * screen, waits for text from the server and checks which week it shows. When a week is picked
 * from the list, the test itself passes the list's result intent back to the day view.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.joanzapata.pdfview.PDFView;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeekPlanTest {

    private MainTabActivity main;
    /**
     * Kept so week dates can be rewritten before any screen asks for them.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // Both collections are dated before sign-in, so the first screen that loads them already
        // sees week 3 as the current one.
        makeCurrent("weekPlanDays", "weekId", "3");
        makeCurrent("weekPlanDocs", "weekPlanId", "3");
        // Granted for the PDF test's download; the grant is in the shared setUp, so it applies to
        // every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = PortalSession.signIn();
    }

    /** Makes the week of this id the one that today falls in, and every other one the week before. */
    private void makeCurrent(String collection, String idField, String id) {
        // with(DayOfWeek.MONDAY) moves back to this week's Monday, or stays put on a Monday. On a
        // Wednesday, for example, the chosen week runs from the Monday two days earlier to the
        // Sunday four days later.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (JsonElement e : server.collection(collection)) {
            JsonObject week = e.getAsJsonObject();
            // Every week except the chosen one gets the same start, one week earlier, so only the
            // chosen week contains today.
            LocalDate start = week.get(idField).getAsString().equals(id) ? monday : monday.minusWeeks(1);
            week.addProperty("startDate", start.toString());
            // endDate is start plus six days, so each week runs from Monday to Sunday inclusive
            // and today always falls inside the chosen week.
            week.addProperty("endDate", start.plusDays(6).toString());
        }
    }

    @Test
    public void theCurrentWeekIsTheOneThatTodayFallsIn() {
        // This makes week 2 current and moves week 3 back a week. A screen that picked the week by
        // id or by position instead of by today's date would show the wrong heading.
        makeCurrent("weekPlanDays", "weekId", "2");
        WeekPlanEveryDayWebviewActivity days = Robolectric.buildActivity(WeekPlanEveryDayWebviewActivity.class).setup().get();
        PortalSession.await(() -> PortalSession.texts(days).contains("第11周工作安排"));
        assertFalse(PortalSession.texts(days).contains("第12周工作安排"));
    }

    @Test
    public void theDaysOfTheCurrentWeekAndAnotherWeekPickedFromTheList() {
        // Only HomeFragment, which no screen holds, opens the day view (without a week id: the current week).
        WeekPlanEveryDayWebviewActivity days = Robolectric.buildActivity(WeekPlanEveryDayWebviewActivity.class).setup().get();
        PortalSession.await(() -> PortalSession.texts(days).contains("第12周工作安排"));
        assertTrue(PortalSession.texts(days).contains("备注：本周期中考试"));
        assertTrue(PortalSession.texts(days).contains("11-17"));

        days.findViewById(R.id.titlebar_right_tv).performClick();
        // peek leaves the request queued for TestServers.next and keeps its intent for delivering
        // the result further down.
        ShadowActivity.IntentForResult request = shadowOf(days).peekNextStartedActivityForResult();
        WeekPlanListActivity weeks = TestServers.next(days, WeekPlanListActivity.class);
        PortalSession.await(() -> PortalSession.texts(weeks).contains("2026学年第一学期第11周工作安排"));
        PortalSession.click(weeks, "2026学年第一学期第11周工作安排");
        // Choosing a week finishes the list with a result instead of opening another day view.
        assertTrue(weeks.isFinishing());

        // Robolectric does not pass results between activities by itself, so the list's result
        // code and intent are handed to the day view here.
        shadowOf(days).receiveResult(request.intent, shadowOf(weeks).getResultCode(), shadowOf(weeks).getResultIntent());
        PortalSession.await(() -> PortalSession.texts(days).contains("第11周工作安排"));
        assertTrue(PortalSession.texts(days).contains("11-10"));
    }

    @Test
    public void thePdfOfTheLatestWeekIsDownloadedThenShown() {
        WeekPlanPdfActivity pdf = ManagerScreens.app(main, "教学周历", WeekPlanPdfActivity.class);
        // The page stays in its loading state until the PDF opens.
        TextView file = pdf.findViewById(R.id.appendix_url);
        // The file name appears only after the latest week's PDF record has been read, so the test
        // waits for it before checking the title.
        PortalSession.await(() -> "第12周工作安排.pdf".equals(file.getText().toString()));
        assertEquals("第一学期第12周工作安排", ((TextView) pdf.findViewById(R.id.title_tv)).getText().toString());

        DownloadManager dm = (DownloadManager) pdf.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        // Opening the screen queues exactly one download request.
        assertEquals(1, shadow.getRequestCount());

        // Robolectric never completes a download, so the completion broadcast is sent by hand with
        // id 1. The screen has to accept that id as its own request before it shows the PDF.
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L);
        RuntimeEnvironment.getApplication().sendBroadcast(done);
        // The PDF view gets its file only after the broadcast has been handled, so the test waits
        // for it.
        PortalSession.await(() -> ((PDFView) pdf.findViewById(R.id.pdfView)).getFile() != null);
        assertTrue(((PDFView) pdf.findViewById(R.id.pdfView)).getFile().getPath().endsWith("第12周工作安排.pdf"));
        assertTrue(PortalSession.texts(pdf).contains("第12周工作安排.pdf"));
    }

    @Test
    public void theWeekPlanShowsTheCurrentWeeksDaysAndRemark() {
        WeekPlanActivity plan = Robolectric.buildActivity(WeekPlanActivity.class).setup().get();
        PortalSession.await(() -> PortalSession.texts(plan).contains("上午升旗仪式"));
        List<String> texts = PortalSession.texts(plan);
        assertTrue(texts.contains("下午教研组长会议"));
        // The publish time and the remark each show as a resource label followed directly by the
        // value, with no separator.
        assertTrue(texts.contains(plan.getString(R.string.publish_time) + "2026-11-16"));
        assertTrue(texts.contains(plan.getString(R.string.remark) + "本周重点：期中考试。"));
    }

    @Test
    public void theDayScheduleListsTheFirstDayThenTheTappedDay() {
        WeekPlanEveryDayActivity days = Robolectric.buildActivity(WeekPlanEveryDayActivity.class).setup().get();
        PortalSession.await(() -> PortalSession.texts(days).contains("升旗仪式"));
        assertTrue(PortalSession.texts(days).contains("会议室"));
        // Tapping a date replaces the list with that day's items, so the first day's item has to
        // disappear.
        PortalSession.click(days, "11-17");
        PortalSession.await(() -> PortalSession.texts(days).contains("期中考试"));
        assertTrue(!PortalSession.texts(days).contains("升旗仪式"));
    }
}
