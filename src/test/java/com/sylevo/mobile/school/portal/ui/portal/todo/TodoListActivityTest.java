/*
 * Checks the to-do list screen against the stub server after a login in setUp. The rows show each
 * waiting kind with its count. Tapping a row starts the matching list screen with its extras. A
 * pull refresh after a new car record shows the new count. Rows are read through
 * ScreenHelper.rowTexts as a flat list of texts, each title followed by its count, so one string
 * comparison checks both order and counts.
 */
package com.sylevo.mobile.school.portal.ui.portal.todo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car.CarListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.ClassRoomSearchResultActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodoListActivityTest {

    /**
     * Kept so the test can add a record to the server's cars collection partway through.
     */
    private stubserver.StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        // Logs in before each test; the to-do screen itself is built afterwards, in the test.
        ScreenHelper.logIn();
    }

    @Test
    public void eachToDoRowOpensItsList() {
        TodoListActivity todo = Robolectric.buildActivity(TodoListActivity.class).setup().get();
        RecyclerView list = todo.findViewById(R.id.recyclerView);
        // Waits for 专用教室, the third title, before reading the whole list; the exact comparison
        // below then also checks that the rows come in this order.
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("专用教室"));
        // the type-1 notice teacher01 has not read, then each kind with items waiting in the store (no 电教报修 waits)
        assertEquals("[事务通知, 1, 报修审批, 1, 专用教室, 1, 用车审批, 1]", ScreenHelper.rowTexts(list).toString());

        ScreenHelper.clickRow(list, "报修审批");
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later call sees
        // only the start caused by the next click.
        Intent repair = shadowOf(todo).getNextStartedActivity();
        assertEquals(RepairListActivity.class.getName(), repair.getComponent().getClassName());
        // The repair row passes typeId 2; the default of 0 would show that the extra was missing.
        assertEquals(2, repair.getIntExtra("typeId", 0));

        ScreenHelper.clickRow(list, "专用教室");
        assertEquals(ClassRoomSearchResultActivity.class.getName(),
                shadowOf(todo).getNextStartedActivity().getComponent().getClassName());

        ScreenHelper.clickRow(list, "用车审批");
        assertEquals(CarListActivity.class.getName(), shadowOf(todo).getNextStartedActivity().getComponent().getClassName());

        ScreenHelper.clickRow(list, "事务通知");
        Intent notices = shadowOf(todo).getNextStartedActivity();
        assertEquals(NoticeListActivity.class.getName(), notices.getComponent().getClassName());
        // The notice row passes both the notice type id and its name to the notice list.
        assertEquals(1, notices.getIntExtra("news_id", 0));
        assertEquals("事务通知", notices.getStringExtra("news_name"));

        // another car waits: a pull shows the list again with the new count, once
        com.google.gson.JsonObject car = new com.google.gson.JsonObject();
        car.addProperty("id", "99");
        car.addProperty("state", "1");
        // A car with state 1 joins the cars collection, so after the refresh the car-approval
        // count should go from 1 to 2.
        server.collection("cars").add(car);
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) list).refresh();
        // Only the car count can become 2, so this wait ends once the refresh has been shown; the
        // full comparison after it checks that no other row changed and none was duplicated.
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("2"));
        assertEquals("[事务通知, 1, 报修审批, 1, 专用教室, 1, 用车审批, 2]", ScreenHelper.rowTexts(list).toString());
    }
}
