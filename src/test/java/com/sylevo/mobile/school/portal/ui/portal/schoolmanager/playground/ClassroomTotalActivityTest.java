/*
 * Robolectric tests that drive the classroom booking screens against a stub server, then check
 * both what the screens show and what the server's "classroomApplies" collection holds afterwards.
 * Each test starts a fresh server, logs in and pins the Joda clock, so the week screen always
 * opens on the same week; tearDown releases the clock again. The private helpers form a chain:
 * total() opens the four-tab screen from the school management menu, page() finds one tab's view
 * by fragment class, and texts() reads labels from that view. apply() reads back the stored
 * application whose changes the tests assert.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.SchoolManagerListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply.ClassRoomApplyAllFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply.ClassRoomAssitantActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail.ClassRoomDetailActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.detail.ClassRoomListFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyDescActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.myapply.ClassRoomApplyListFragment;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomApplyActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use.ClassRoomUseFragment;
import com.sylevo.tzyjy.teacher.R;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.robolectric.shadows.ShadowToast;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClassroomTotalActivityTest {
    /**
     * Recreated in every setUp, so records written by one test never reach the next; apply() reads
     * its collections after the screens have written to them.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Started before the login, so the server already exists for every screen opened
        // afterwards.
        server = TestServers.start();
        ManagerScreens.login();
        // Wednesday 2026-11-18, a day of the sample week.
        DateTimeUtils.setCurrentMillisFixed(new org.joda.time.DateTime(2026, 11, 18, 10, 0).getMillis());
    }

    @After
    public void tearDown() {
        // DateTimeUtils holds the fixed time in static state, so without this reset the pinned
        // clock would carry over into later test classes run in the same JVM.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Returns the view of the first attached fragment that is an instance of type (subclasses
     * match too), or null when no such fragment is attached yet or it has no view.
     */
    private static <F extends Fragment> View page(ClassroomTotalActivity total, Class<F> type) {
        for (Fragment f : total.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The classrooms as the school management menu's 专用教室 row opens them. */
    private static ClassroomTotalActivity total() {
        // The third manage_tv row (index 2) is the one that opens ClassroomTotalActivity; the
        // index depends on the menu's row order.
        SchoolManagerListActivity menu = ManagerScreens.menu();
        ManagerScreens.tapRow(ManagerScreens.views(menu.getWindow().getDecorView(), R.id.manage_tv).get(2));
        ClassroomTotalActivity total = TestServers.next(menu, ClassroomTotalActivity.class);
        // Waiting for all four tab fragments matters because page() returns null for a tab whose
        // fragment has not been attached yet.
        TestServers.waitUntil(() -> total.getSupportFragmentManager().getFragments().size() == 4);
        return total;
    }

    /**
     * A null view gives an empty list instead of an exception, so a waitUntil over texts() keeps
     * polling while a page is still missing.
     */
    private static List<String> texts(View v, int id) {
        return v == null ? Collections.emptyList() : ManagerScreens.texts(v, id);
    }

    /**
     * Scans the collection linearly and returns the first record whose applyId matches; on no
     * match it returns null, and the chained get(...) in the assertions then throws.
     */
    private JsonObject apply(String id) {
        for (int i = 0; i < server.collection("classroomApplies").size(); i++) {
            JsonObject a = server.collection("classroomApplies").get(i).getAsJsonObject();
            if (a.get("applyId").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void aSiteManagerSeesTheWeekAndApprovesHisApplicationWithAnAssistant() {
        ClassroomTotalActivity total = total();
        // The row wait comes before the view is fetched, so use is never null; this same view
        // object is polled again at the end of the test.
        ManagerScreens.waitRows(page(total, ClassRoomUseFragment.class), R.id.classroom_use_rv, 1);
        View use = page(total, ClassRoomUseFragment.class);
        // Wednesday's row of the first classroom.
        assertEquals(Arrays.asList("张明"), texts(use, R.id.apply_user_cn_tv));
        assertEquals(Arrays.asList("14:00"), texts(use, R.id.date_start_tv));
        assertEquals("2026学年第一学期", ((TextView) use.findViewById(R.id.title_text_view)).getText().toString());
        // Two weeks on is in December; two weeks back again is November.
        assertEquals("2026年11月", ((TextView) use.findViewById(R.id.week_text_view)).getText().toString());
        // Each right_iv click moves one week forward, so two clicks move 14 days: from day 18 this
        // reaches day 2 of the following month, and the month label changes.
        use.findViewById(R.id.right_iv).performClick();
        use.findViewById(R.id.right_iv).performClick();
        assertEquals("2026年12月", ((TextView) use.findViewById(R.id.week_text_view)).getText().toString());
        // Two left_iv clicks undo both steps, which shows that going back lands in the same month
        // as the start.
        use.findViewById(R.id.left_iv).performClick();
        use.findViewById(R.id.left_iv).performClick();
        assertEquals("2026年11月", ((TextView) use.findViewById(R.id.week_text_view)).getText().toString());

        // The manager's four tabs: his applications, everyone's, and the classrooms.
        ManagerScreens.waitRows(page(total, ClassRoomApplyAllFragment.class), R.id.recyclerView, 2);
        // These waits expect two applications from everyone and three classrooms; the lists below
        // are read in row order.
        ManagerScreens.waitRows(page(total, ClassRoomListFragment.class), R.id.recyclerView, 3);
        assertEquals(Arrays.asList("待审批", "已通过"), texts(page(total, ClassRoomApplyAllFragment.class), R.id.status_tv));
        assertEquals(Arrays.asList("多媒体教室", "录播教室", "报告厅"), texts(page(total, ClassRoomListFragment.class), R.id.site_name_tv));
        ManagerScreens.waitRows(page(total, ClassRoomApplyListFragment.class), R.id.recyclerView, 1);
        View mine = page(total, ClassRoomApplyListFragment.class);
        // The first row of the user's own list opens application "1", which is the record the
        // assertions below read back.
        ManagerScreens.tapRow(ManagerScreens.views(mine, R.id.status_tv).get(0));

        ClassRoomApplyDescActivity desc = TestServers.next(total, ClassRoomApplyDescActivity.class);
        // print_approve_btn only exists once the detail has built its action page, so its presence
        // marks the page as ready.
        TestServers.waitUntil(() -> desc.findViewById(R.id.print_approve_btn) != null);
        View decor = desc.getWindow().getDecorView();
        // The first select_people_iv opens the assistant picker. Its confirmed choice is written
        // back into desc's printer_sel field.
        ManagerScreens.views(decor, R.id.select_people_iv).get(0).performClick();
        ClassRoomAssitantActivity assistants = TestServers.next(desc, ClassRoomAssitantActivity.class);
        ManagerScreens.waitRows(assistants.getWindow().getDecorView(), R.id.expandableListView, 2);
        ((TextView) assistants.findViewById(R.id.keyword_editText)).setText("王");
        com.sylevo.mobile.school.portal.ui.portal.ScreenHelper.clickText(assistants.getWindow().getDecorView(), "搜索");
        // The keyword search narrows the picker from two groups to one.
        ManagerScreens.waitRows(assistants.getWindow().getDecorView(), R.id.expandableListView, 1);
        android.widget.ExpandableListView groups = (android.widget.ExpandableListView)
                ManagerScreens.views(assistants.getWindow().getDecorView(), R.id.expandableListView).get(0);
        // The group is expanded so that its child rows, and their checkboxes, are inflated; with
        // the group collapsed the box list would be empty.
        groups.expandGroup(0);
        List<View> boxes = ManagerScreens.views(assistants.getWindow().getDecorView(), R.id.checkBox);
        // Only the box labelled with the wanted name is clicked, so other people in the group stay
        // unselected.
        for (View box : boxes) {
            if ("王强".equals(((CheckBox) box).getText().toString())) {
                box.performClick();
            }
        }
        // Confirming returns to desc, which writes each chosen name followed by a comma, so a
        // single assistant shows with one trailing comma.
        assistants.findViewById(R.id.titlebar_right_tv).performClick();
        TestServers.waitUntil(() -> "王强,".equals(((TextView) desc.findViewById(R.id.printer_sel)).getText().toString()));

        ((TextView) ManagerScreens.views(decor, R.id.check_reason_et).get(0)).setText("同意使用");
        // Approving stores isAgree "1" together with the assistant's name and the typed note in
        // the view field, and closes the detail.
        ManagerScreens.views(decor, R.id.print_approve_btn).get(0).performClick();
        TestServers.waitUntil(desc::isFinishing);
        assertEquals("1", apply("1").get("isAgree").getAsString());
        assertEquals("王强", apply("1").get("assistUserName").getAsString());
        assertEquals("同意使用", apply("1").get("view").getAsString());
        // The week shows the application as approved.
        TestServers.waitUntil(() -> texts(use, R.id.status_tv).equals(Arrays.asList(total.getString(R.string.pass))));
        // with its assistant by name
        assertEquals(Arrays.asList("王强"), texts(use, R.id.assist_user_tv));
    }

    @Test
    public void aClassroomSearchOpensTheMatchingClassroomsAndTheirDetail() {
        // the classrooms tab's search
        ClassroomTotalActivity total = total();
        ((ViewPager) total.findViewById(R.id.view_pager)).setCurrentItem(3);
        // With the fourth page (index 3) selected, the title bar's right button opens classroom
        // search; on other pages it opens other screens, as the next test shows.
        total.findViewById(R.id.titlebar_right_tv).performClick();
        ClassRoomSearchActivity search = TestServers.next(total, ClassRoomSearchActivity.class);
        ((TextView) search.findViewById(R.id.classroom_name_et)).setText("录播");
        search.findViewById(R.id.search_btn).performClick();
        ClassRoomSearchResultActivity result = TestServers.next(search, ClassRoomSearchResultActivity.class);
        ManagerScreens.waitRows(result.getWindow().getDecorView(), R.id.recyclerView, 1);
        // Of the three classrooms, only one name contains the search text.
        assertEquals(Arrays.asList("录播教室"), ManagerScreens.texts(result.getWindow().getDecorView(), R.id.site_name_tv));

        ManagerScreens.tapRow(ManagerScreens.views(result.getWindow().getDecorView(), R.id.site_name_tv).get(0));
        ClassRoomDetailActivity detail = TestServers.next(result, ClassRoomDetailActivity.class);
        TestServers.waitUntil(() -> ((TextView) detail.findViewById(R.id.mat_title_tv)).getText().length() > 0);
        // The detail title joins the classroom name and its location in full-width parentheses.
        assertEquals("录播教室（实验楼 302）", ((TextView) detail.findViewById(R.id.mat_title_tv)).getText().toString());
    }

    @Test
    public void theApplyFormChecksItsFieldsAndTheNewApplicationIsFoundBySearch() {
        ClassroomTotalActivity total = total();
        // On the default first page, the same title bar button opens the application form.
        total.findViewById(R.id.titlebar_right_tv).performClick();
        ClassRoomApplyActivity apply = TestServers.next(total, ClassRoomApplyActivity.class);
        AutoCompleteTextView rooms = apply.findViewById(R.id.classroom_sp);
        // The classroom adapter is filled asynchronously. The item click further down needs it in
        // place.
        TestServers.waitUntil(() -> rooms.getAdapter() != null);
        View commit = apply.findViewById(R.id.apply_commit_btn);
        ((TextView) apply.findViewById(R.id.applyer_et)).setText("");
        // An empty applicant field is reported as an error on that field itself, not as a toast.
        commit.performClick();
        assertEquals("使用人不能为空！", ((TextView) apply.findViewById(R.id.applyer_et)).getError().toString());

        ((TextView) apply.findViewById(R.id.applyer_et)).setText("张明");
        ((TextView) apply.findViewById(R.id.apply_reason_et)).setText("班会");
        // Each commit reports only the first missing item, in this order: use date, classroom, end
        // time. Each step fills one item and moves the toast on to the next.
        commit.performClick();
        assertEquals(apply.getString(R.string.select_use_date), ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.apply_time)).setText("2026-11-19");
        ((TextView) apply.findViewById(R.id.start_time)).setText("09:00");
        commit.performClick();
        assertEquals(apply.getString(R.string.select_apply_classroom), ShadowToast.getTextOfLatestToast());
        rooms.setText("录播教室");
        // The item listener is called directly with position 1 to stand in for picking from the
        // dropdown; the text set just before is what the field displays.
        rooms.getOnItemClickListener().onItemClick(null, null, 1, 1);
        commit.performClick();
        assertEquals(apply.getString(R.string.select_end_time), ShadowToast.getTextOfLatestToast());
        ((TextView) apply.findViewById(R.id.end_time)).setText("10:00");
        commit.performClick();
        TestServers.waitUntil(apply::isFinishing);
        // The stub held two applications before, so the new one is appended at index 2.
        JsonObject added = server.collection("classroomApplies").get(2).getAsJsonObject();
        assertEquals("录播教室", added.get("siteName").getAsString());
        assertEquals("班会", added.get("applyReason").getAsString());

        // My applications, searched by classroom name, hold the new one, waiting for approval.
        ((ViewPager) total.findViewById(R.id.view_pager)).setCurrentItem(1);
        total.findViewById(R.id.titlebar_right_tv).performClick();
        ClassRoomApplySearchActivity search = TestServers.next(total, ClassRoomApplySearchActivity.class);
        // a morning up to 12:30 (as the picker writes it, on a 24-hour clock) is a good range: its result opens
        ((TextView) search.findViewById(R.id.start_time_tv)).setText("2026-11-19 09:00");
        ((TextView) search.findViewById(R.id.end_time_tv)).setText("2026-11-19 12:30");
        search.findViewById(R.id.search_btn).performClick();
        // TestServers.next only checks that a result screen started for the valid time range; its
        // rows are not inspected.
        TestServers.next(search, ClassRoomSearchResultActivity.class);
        ((TextView) search.findViewById(R.id.start_time_tv)).setText("");
        ((TextView) search.findViewById(R.id.end_time_tv)).setText("");
        ((TextView) search.findViewById(R.id.classroom_name_et)).setText("录播");
        search.findViewById(R.id.search_btn).performClick();
        ClassRoomSearchResultActivity result = TestServers.next(search, ClassRoomSearchResultActivity.class);
        ManagerScreens.waitRows(result.getWindow().getDecorView(), R.id.recyclerView, 1);
        // The newly submitted application is found and still waits for approval.
        assertEquals(Arrays.asList("待审批"), ManagerScreens.texts(result.getWindow().getDecorView(), R.id.status_tv));
    }

    @Test
    public void aRejectionWithoutAssistantsStoresTheViewAndTheRefusal() {
        // my application (1) from the list of mine
        ClassroomTotalActivity total = total();
        // Own list, first row: application "1" again, this time refused without choosing any
        // assistant.
        ManagerScreens.waitRows(page(total, ClassRoomApplyListFragment.class), R.id.recyclerView, 1);
        ManagerScreens.tapRow(ManagerScreens.views(page(total, ClassRoomApplyListFragment.class), R.id.status_tv).get(0));
        ClassRoomApplyDescActivity desc = TestServers.next(total, ClassRoomApplyDescActivity.class);
        TestServers.waitUntil(() -> desc.findViewById(R.id.print_approve_btn) != null);
        View decor = desc.getWindow().getDecorView();
        ((AutoCompleteTextView) ManagerScreens.views(decor, R.id.spinner_waiting_check).get(0))
                .getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((TextView) ManagerScreens.views(decor, R.id.check_reason_et).get(0)).setText("已有安排");
        ManagerScreens.views(decor, R.id.print_approve_btn).get(0).performClick();
        TestServers.waitUntil(desc::isFinishing);
        assertEquals("-1", apply("1").get("isAgree").getAsString());
        assertEquals("未通过", apply("1").get("result").getAsString());
        assertEquals("已有安排", apply("1").get("view").getAsString());
    }
}
