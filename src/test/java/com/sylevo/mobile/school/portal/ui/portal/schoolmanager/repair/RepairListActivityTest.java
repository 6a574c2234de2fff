/*
 * Robolectric tests for the two repair apps, 报修 and 电教报修, opened from the main tab screen against
 * a stub server: the application form's checks and photo upload, the search filter, and the
 * approve, repair, evaluate and reject flow. setUp registers the second app for the user before
 * logging in and keeps the main screen that the apps open from. list(), firstDetail() and send()
 * chain into one step: open a list, open its first row's detail, act on it, and wait for the list
 * to show the new state. repair() reads stored records back for assertions.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RepairListActivityTest {
    private StubServer server;
    /**
     * The main tab screen returned by the login; every app in these tests is opened from it.
     */
    private com.sylevo.mobile.school.portal.MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // the electronic class board repair app is one of mine too
        ManagerScreens.myApp(server, "7950899ef5ac4a1d8cea1c349f55f23a", "电教报修");
        main = ManagerScreens.login();
    }

    /** The list as the 应用 tab opens it: 报修 (type 2) or 电教报修 (type 1). */
    private RepairListActivity list(int typeId, int rows) {
        // typeId 2 selects 报修 and any other value selects 电教报修; rows is the number of list rows to
        // wait for before returning.
        RepairListActivity list = ManagerScreens.app(main, typeId == 2 ? "报修" : "电教报修", RepairListActivity.class);
        ManagerScreens.waitRows(list.getWindow().getDecorView(), R.id.recyclerView, rows);
        return list;
    }

    /**
     * Linear scan by id; returns null when no record matches.
     */
    private JsonObject repair(String id) {
        for (int i = 0; i < server.collection("repairs").size(); i++) {
            JsonObject r = server.collection("repairs").get(i).getAsJsonObject();
            if (r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Opens the detail of the list's first row, as a tap on it does, once its action page is shown. */
    private static RepairDetailActivity firstDetail(RepairListActivity list) {
        // Always the first title row, so callers rely on the repair they act on being listed
        // first.
        ManagerScreens.tapRow(ManagerScreens.views(list.getWindow().getDecorView(), R.id.repair_apply_item_title).get(0));
        RepairDetailActivity detail = TestServers.next(list, RepairDetailActivity.class);
        TestServers.waitUntil(() -> detail.findViewById(R.id.print_approve_btn) != null);
        return detail;
    }

    /** Sends the detail's action page with the first option and the note; the list then shows the state. */
    private static void send(RepairDetailActivity detail, String note, RepairListActivity list, String state) {
        ((TextView) ManagerScreens.views(detail.getWindow().getDecorView(), R.id.check_reason_et).get(0)).setText(note);
        // After the detail closes, only the list's first row is polled until its status equals
        // state. This works because the changed repair is the one listed first.
        ManagerScreens.views(detail.getWindow().getDecorView(), R.id.print_approve_btn).get(0).performClick();
        TestServers.waitUntil(detail::isFinishing);
        TestServers.waitUntil(() -> ManagerScreens.texts(list.getWindow().getDecorView(), R.id.status_tv).get(0).equals(state));
    }

    @Test
    public void aRepairIsAppliedForApprovedWithARepairerFinishedAndEvaluated() {
        // Opened directly rather than through list(), so that root can be kept for the whole flow.
        RepairListActivity list = ManagerScreens.app(main, "报修", RepairListActivity.class);
        View root = list.getWindow().getDecorView();
        ManagerScreens.waitRows(root, R.id.recyclerView, 2);
        // The status array's entries are used as steps: [0] after applying, [1] after approval,
        // [2] after the repairer finishes, [3] after evaluation.
        String[] states = list.getResources().getStringArray(R.array.repair_status_list);
        assertEquals(Arrays.asList("水电维修", "门窗桌椅"), ManagerScreens.texts(root, R.id.repair_apply_item_title));

        // No repair of the user waits for his evaluation: the form opens.
        list.findViewById(R.id.add_fab).performClick();
        RepairApplyActivity apply = TestServers.next(list, RepairApplyActivity.class);
        ((TextView) apply.findViewById(R.id.apply_phone)).setText("13800000009");
        ((TextView) apply.findViewById(R.id.repair_place_tv)).setText("实验楼 102");
        ((TextView) apply.findViewById(R.id.apply_reason_et)).setText("水龙头漏水");
        ((TextView) apply.findViewById(R.id.apply_time)).setText("2026-12-1");
        AutoCompleteTextView subject = apply.findViewById(R.id.spinner_waiting_purpose);
        // Two subjects exist for this app type; the electronic-board app has only one.
        TestServers.waitUntil(() -> subject.getAdapter() != null && subject.getAdapter().getCount() == 2);
        subject.getOnItemClickListener().onItemClick(null, null, 0, 0);
        apply.findViewById(R.id.apply_commit_btn).performClick();
        TestServers.waitUntil(apply::isFinishing);
        // The list grows from two rows to three, and the new repair shows first in state [0].
        ManagerScreens.waitRows(root, R.id.recyclerView, 3);
        assertEquals(states[0], ManagerScreens.texts(root, R.id.status_tv).get(0));

        // Approved with 赵敏 as the repairer, who is then listed.
        RepairDetailActivity approve = firstDetail(list);
        assertEquals("张明" + approve.getString(R.string.repair_detail_title),
                ((TextView) approve.findViewById(R.id.title_tv)).getText().toString());
        // subList(1, 4) skips the first attribute row; the next three are the phone, place and
        // date entered in the form.
        assertEquals(Arrays.asList("13800000009", "实验楼 102", "2026-12-1"),
                ManagerScreens.texts(approve.getWindow().getDecorView(), R.id.right_attr_tv).subList(1, 4));
        AutoCompleteTextView repairers = (AutoCompleteTextView) ManagerScreens.views(approve.getWindow().getDecorView(), R.id.printer_sel).get(0);
        TestServers.waitUntil(() -> repairers.getAdapter() != null);
        // Position 1 of the repairer dropdown picks the second person, whose name then shows after
        // the repair_people label.
        repairers.getOnItemClickListener().onItemClick(null, null, 1, 1);
        send(approve, "同意", list, states[1]);
        assertEquals(list.getString(R.string.repair_people) + "赵敏", ManagerScreens.texts(root, R.id.repair_people).get(0));

        // The repairer's page: 完成 with a note moves it on to the applicant's evaluation, which blocks a new form.
        RepairDetailActivity repair = firstDetail(list);
        assertTrue(ManagerScreens.texts(repair.getWindow().getDecorView(), R.id.status_tv).contains(states[1]));
        // The repairer's note moves the repair to state [2], which waits for the applicant's
        // evaluation.
        send(repair, "已更换阀门", list, states[2]);
        list.findViewById(R.id.add_fab).performClick();
        // An unevaluated repair blocks a new form. The toast joins apply_prompt, the count 1 and
        // to_evaluate, e.g. prompt + "1" + text.
        TestServers.waitUntil(() -> (list.getString(R.string.apply_prompt) + 1 + list.getString(R.string.to_evaluate))
                .equals(ShadowToast.getTextOfLatestToast()));

        // 满意 ends it: the detail shows the finished state and the evaluation.
        send(firstDetail(list), "很及时", list, states[3]);
        ManagerScreens.tapRow(ManagerScreens.views(root, R.id.repair_apply_item_title).get(0));
        RepairDetailActivity done = TestServers.next(list, RepairDetailActivity.class);
        TestServers.waitUntil(() -> ManagerScreens.texts(done.getWindow().getDecorView(), R.id.status_tv).contains("评价完成"));
        List<String> rows = ManagerScreens.texts(done.getWindow().getDecorView(), R.id.right_attr_tv);
        // The second-to-last attribute row records the confirmation with result 1, and the last
        // row holds the comment; rows.toString() is the failure message, so every row is shown
        // when this fails.
        assertTrue(rows.toString(), rows.get(rows.size() - 2).endsWith("经由【张明】确认，结果为：1"));
        assertEquals("很及时", rows.get(rows.size() - 1));
    }

    @Test
    public void theRepairFormChecksItsFieldsThenAddsTheRepair() {
        // The electronic-board list, which starts with one row.
        RepairListActivity list = list(1, 1);
        list.findViewById(R.id.add_fab).performClick();
        RepairApplyActivity apply = TestServers.next(list, RepairApplyActivity.class);
        View commit = apply.findViewById(R.id.apply_commit_btn);
        // An empty form first fails on the phone number, as an error on that field.
        commit.performClick();
        assertEquals("联系电话不能为空！", ((TextView) apply.findViewById(R.id.apply_phone)).getError().toString());

        ((TextView) apply.findViewById(R.id.apply_phone)).setText("13800000001");
        ((TextView) apply.findViewById(R.id.repair_place_tv)).setText("教学楼 101");
        ((TextView) apply.findViewById(R.id.apply_reason_et)).setText("投影仪不亮");
        commit.performClick();
        assertEquals(apply.getString(R.string.repair_subject_not_null), ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView subject = apply.findViewById(R.id.spinner_waiting_purpose);
        // This app type offers a single subject, so position 0 gives 电子班牌故障.
        TestServers.waitUntil(() -> subject.getAdapter() != null && subject.getAdapter().getCount() == 1);
        subject.getOnItemClickListener().onItemClick(null, null, 0, 0);
        commit.performClick();
        assertEquals(apply.getString(R.string.select_broke_time), ShadowToast.getTextOfLatestToast());

        ((TextView) apply.findViewById(R.id.apply_time)).setText("2026-12-1");
        // A photo from the picker, which the grid's add cell opens once the permissions are granted.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.widget.GridView grid = apply.findViewById(R.id.gridview);
        // Position 0 is the add cell, since the grid holds no photo yet.
        grid.performItemClick(null, 0, 0);
        // Peeking leaves the intent queued; getNextStartedActivity then takes it, and the same
        // intent is used to deliver the result.
        TestServers.waitUntil(() -> org.robolectric.Shadows.shadowOf(apply).peekNextStartedActivity() != null);
        Intent picker = org.robolectric.Shadows.shadowOf(apply).getNextStartedActivity();
        assertEquals(droidninja.filepicker.FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        java.io.File photo;
        try {
            // A real 8×8 PNG is written, so the returned path points to a readable image file; an
            // IOException fails the test as an AssertionError.
            photo = java.io.File.createTempFile("broken", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // The picker's result carries the chosen paths under the SELECTED_PHOTOS extra.
        Intent picked = new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(Arrays.asList(photo.getPath())));
        org.robolectric.Shadows.shadowOf(apply).receiveResult(picker, android.app.Activity.RESULT_OK, picked);
        // Two cells: the picked photo plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());
        commit.performClick();
        TestServers.waitUntil(apply::isFinishing);
        // The new repair is the last record of the collection.
        JsonObject added = server.collection("repairs").get(server.collection("repairs").size() - 1).getAsJsonObject();
        assertEquals("投影仪不亮", added.get("description").getAsString());
        assertEquals("电子班牌故障", added.get("subject").getAsString());
        assertEquals("1", added.get("photoCount").getAsString());
        // The stored file name is icon0.png, not the temporary file's name; the stored record
        // carries this name for the first picture.
        assertEquals("icon0.png", added.getAsJsonArray("picList").get(0).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void theSearchFiltersTheListByTheChosenTheme() {
        RepairListActivity list = list(2, 2);
        list.findViewById(R.id.titlebar_right_tv).performClick();
        // The intent is peeked before TestServers.next so that it stays available to pair with the
        // search's result later.
        Intent opened = org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity();
        RepairSearchActivity search = TestServers.next(list, RepairSearchActivity.class);
        AutoCompleteTextView themes = search.findViewById(R.id.spinner_waiting_purpose);
        TestServers.waitUntil(() -> themes.getAdapter() != null);
        // Position 0 is "all"; 2 is the second affair theme.
        themes.getOnItemClickListener().onItemClick(null, null, 2, 2);
        search.findViewById(R.id.search_btn).performClick();
        // The search's result is handed back to the list by hand, as the list's activity result
        // for the intent it started.
        org.robolectric.Shadows.shadowOf(list).receiveResult(opened, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(search).getResultIntent());
        ManagerScreens.waitRows(list.getWindow().getDecorView(), R.id.recyclerView, 1);
        // Only the repair with the chosen theme remains, one of the two rows.
        assertEquals(Arrays.asList("门窗桌椅"), ManagerScreens.texts(list.getWindow().getDecorView(), R.id.repair_apply_item_title));
    }

    @Test
    public void aRejectionFromTheDetailStoresTheReason() {
        RepairListActivity list = list(2, 2);
        ManagerScreens.tapRow(ManagerScreens.views(list.getWindow().getDecorView(), R.id.repair_apply_item_title).get(0));
        RepairDetailActivity detail = TestServers.next(list, RepairDetailActivity.class);
        TestServers.waitUntil(() -> detail.findViewById(R.id.print_approve_btn) != null);
        View root = detail.getWindow().getDecorView();
        ((AutoCompleteTextView) ManagerScreens.views(root, R.id.spinner_waiting_check).get(0))
                .getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((TextView) ManagerScreens.views(root, R.id.check_reason_et).get(0)).setText("不属报修范围");
        ManagerScreens.views(root, R.id.print_approve_btn).get(0).performClick();
        TestServers.waitUntil(detail::isFinishing);
        assertEquals("5", repair("1").get("applyState").getAsString());
        assertEquals("F", repair("1").get("approvalResult").getAsString());
        assertEquals("不属报修范围", repair("1").get("approvalView").getAsString());
    }
}
