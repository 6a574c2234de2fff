/*
 * Robolectric tests of the car request screens, reached from the 应用 tab's car app after a saved
 * login. They cover the list with its two stored requests, the detail's approval and allocation
 * steps, a rejection, the apply form's field checks and submission, and the search screen's date
 * check and applicant filter. Each test works through the stub server started before it. Results
 * are checked in the server's cars collection, where approvals and new requests are stored, or in
 * the list rows after a search result is handed back.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {
    /**
     * The server and main screen are set up fresh before each test, and list() opens the car app
     * from this main screen.
     */
    private StubServer server;
    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        main = ManagerScreens.login();
    }

    /** The list as the car app of the 应用 tab opens it. */
    private CarListActivity list() {
        // Opens the app by its grid name and waits for both stored requests, so each test starts
        // from a loaded list.
        CarListActivity list = ManagerScreens.app(main, "车辆申请", CarListActivity.class);
        ManagerScreens.waitRows(list.getWindow().getDecorView(), R.id.recyclerView, 2);
        return list;
    }

    /**
     * Looks a stored request up by id in the live collection, read again on each call so later
     * changes show; returns null when no id matches.
     */
    private JsonObject car(String id) {
        for (int i = 0; i < server.collection("cars").size(); i++) {
            JsonObject c = server.collection("cars").get(i).getAsJsonObject();
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void theListOpensADetailWhoseApprovalMovesTheRequestOn() {
        CarListActivity list = list();
        View root = list.getWindow().getDecorView();
        assertEquals("车辆申请", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        // Titles and status labels line up by row: the first request is pending and the second is
        // done.
        assertEquals(Arrays.asList("区教研活动", "学生参赛"), ManagerScreens.texts(root, R.id.repair_apply_item_title));
        assertEquals(Arrays.asList("待审批", "完成安排"), ManagerScreens.texts(root, R.id.status_tv));

        // The first row is the pending request with id 1, which the later car("1") checks read.
        ManagerScreens.tapRow(ManagerScreens.views(root, R.id.repair_apply_item_title).get(0));
        CarDetailActivity detail = TestServers.next(list, CarDetailActivity.class);
        // The approve button exists only once the detail has loaded, so its presence is the wait
        // condition.
        TestServers.waitUntil(() -> detail.findViewById(R.id.print_approve_btn) != null);
        // The title is the applicant's name followed by the R.string.car_detail_title text.
        assertEquals("张明" + detail.getString(R.string.car_detail_title),
                ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());

        ManagerScreens.views(detail.getWindow().getDecorView(), R.id.print_approve_btn).get(0).performClick();
        // The detail finishes after the send; the stored request then has state 2 and
        // approvalLinks T.
        TestServers.waitUntil(detail::isFinishing);
        assertEquals("2", car("1").get("state").getAsString());
        assertEquals("T", car("1").get("approvalLinks").getAsString());

        // Now waiting for a car: the same form asks for the car information before it sends.
        ManagerScreens.tapRow(ManagerScreens.views(root, R.id.repair_apply_item_title).get(0));
        // The same first row now holds the approved request, so this detail shows the allocation
        // step.
        CarDetailActivity allocate = TestServers.next(list, CarDetailActivity.class);
        TestServers.waitUntil(() -> allocate.findViewById(R.id.print_approve_btn) != null);
        ManagerScreens.views(allocate.getWindow().getDecorView(), R.id.print_approve_btn).get(0).performClick();
        // Sending with the information field empty is refused with a toast before any request.
        assertEquals("车输信息不得为空", ShadowToast.getTextOfLatestToast());
        ((TextView) ManagerScreens.views(allocate.getWindow().getDecorView(), R.id.check_reason_et).get(0)).setText("浙A12345");
        ManagerScreens.views(allocate.getWindow().getDecorView(), R.id.print_approve_btn).get(0).performClick();
        // With the field filled, the send goes through and stores currentState and carMessage.
        TestServers.waitUntil(allocate::isFinishing);
        assertEquals("完成安排", car("1").get("currentState").getAsString());
        assertEquals("浙A12345", car("1").get("carMessage").getAsString());
    }

    @Test
    public void theApplyFormChecksItsFieldsThenSendsTheRequest() {
        CarListActivity list = list();
        // The floating add button opens the apply form.
        list.findViewById(R.id.add_fab).performClick();
        CarApplyActivity apply = TestServers.next(list, CarApplyActivity.class);
        View commit = apply.findViewById(R.id.apply_commit_btn);
        // The checks run in form order and stop at the first failure: with nothing filled, the
        // date field gets the error.
        commit.performClick();
        assertEquals(apply.getString(R.string.use_date_without_comm) + "不能为空！",
                ((TextView) apply.findViewById(R.id.apply_time_tv)).getError().toString());

        ((TextView) apply.findViewById(R.id.apply_time_tv)).setText("2026-12-20");
        ((TextView) apply.findViewById(R.id.start_time_tv)).setText("08:00");
        ((TextView) apply.findViewById(R.id.end_time_tv)).setText("11:00");
        ((TextView) apply.findViewById(R.id.apply_reason_et)).setText("外出培训");
        ((TextView) apply.findViewById(R.id.start_place_et)).setText("学校");
        commit.performClick();
        // With date, times, reason and start place filled, the next check to fail is the car
        // count.
        assertEquals(apply.getString(R.string.car_count_without_comm) + "不能为空！",
                ((TextView) apply.findViewById(R.id.car_count_et)).getError().toString());

        ((TextView) apply.findViewById(R.id.car_count_et)).setText("0");
        // A count of 0 passes the empty check but fails the greater-than-zero check, which reports
        // through a toast rather than a field error.
        commit.performClick();
        assertEquals(apply.getString(R.string.car_use_people_bigger_zero), ShadowToast.getTextOfLatestToast());

        ((TextView) apply.findViewById(R.id.car_count_et)).setText("3");
        ((TextView) apply.findViewById(R.id.car_address_et)).setText("市教育局");
        ((TextView) apply.findViewById(R.id.contact_et)).setText("张明");
        ((TextView) apply.findViewById(R.id.contact_phone_et)).setText("13800000001");
        ((TextView) apply.findViewById(R.id.remark_et)).setText("无");
        // Every field is now set, so the form sends the request and finishes with RESULT_OK.
        commit.performClick();
        TestServers.waitUntil(apply::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(apply).getResultCode());
        // The two stored requests plus the new one, which is appended last at index 2.
        assertEquals(3, server.collection("cars").size());
        JsonObject added = server.collection("cars").get(2).getAsJsonObject();
        assertEquals("外出培训", added.get("reason").getAsString());
        // useTime joins the date, a space, and the start and end times with a hyphen.
        assertEquals("2026-12-20 08:00-11:00", added.get("useTime").getAsString());
        // The applicant name is not typed in the form, yet it must be stored non-empty.
        assertTrue(added.get("applyUserCn").getAsString().length() > 0);
    }

    @Test
    public void theSearchChecksTheDatesAndFiltersTheListByApplicant() {
        CarListActivity list = list();
        list.findViewById(R.id.titlebar_right_tv).performClick();
        // Peeking leaves the intent for TestServers.next, and the kept intent is later matched
        // with the search result.
        Intent opened = org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity();
        CarSearchActivity search = TestServers.next(list, CarSearchActivity.class);
        ((TextView) search.findViewById(R.id.start_time_tv)).setText("2026-11-20");
        ((TextView) search.findViewById(R.id.end_time_tv)).setText("2026-11-01");
        // A start date after the end date is refused with a toast, and the screen stays open.
        search.findViewById(R.id.search_btn).performClick();
        assertEquals(search.getString(R.string.start_time_bigger_end_time), ShadowToast.getTextOfLatestToast());

        ((TextView) search.findViewById(R.id.start_time_tv)).setText("");
        ((TextView) search.findViewById(R.id.end_time_tv)).setText("");
        ((TextView) search.findViewById(R.id.car_applyer_et)).setText("李华");
        // With both dates empty and only the applicant set, the search is accepted and the screen
        // finishes.
        search.findViewById(R.id.search_btn).performClick();
        assertTrue(search.isFinishing());
        // The list receives RESULT_OK with the search screen's result intent, as if that screen
        // had returned.
        org.robolectric.Shadows.shadowOf(list).receiveResult(opened, Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        ManagerScreens.waitRows(list.getWindow().getDecorView(), R.id.recyclerView, 1);
        // Only the request of the searched applicant remains.
        assertEquals(Arrays.asList("学生参赛"), ManagerScreens.texts(list.getWindow().getDecorView(), R.id.repair_apply_item_title));
    }

    @Test
    public void aRejectionFromTheDetailSendsTheReasonAndClosesTheRequest() {
        CarListActivity list = list();
        ManagerScreens.tapRow(ManagerScreens.views(list.getWindow().getDecorView(), R.id.repair_apply_item_title).get(0));
        CarDetailActivity detail = TestServers.next(list, CarDetailActivity.class);
        TestServers.waitUntil(() -> detail.findViewById(R.id.print_approve_btn) != null);
        View root = detail.getWindow().getDecorView();
        ((android.widget.AutoCompleteTextView) ManagerScreens.views(root, R.id.spinner_waiting_check).get(0))
                .getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((TextView) ManagerScreens.views(root, R.id.check_reason_et).get(0)).setText("时间冲突");
        ManagerScreens.views(root, R.id.print_approve_btn).get(0).performClick();
        TestServers.waitUntil(detail::isFinishing);
        // The rejection stores state 4, approvalLinks F and the typed reason in approvalViews.
        assertEquals("4", car("1").get("state").getAsString());
        assertEquals("F", car("1").get("approvalLinks").getAsString());
        assertEquals("时间冲突", car("1").get("approvalViews").getAsString());
    }
}
