/*
 * Robolectric test of the school management menu. After a saved login it opens the menu through
 * ManagerScreens.menu and checks the three row labels. It opens the first row's repair list,
 * checks that only two repairs of the store show, then taps the third row and expects the
 * classroom screen.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager;

import static org.junit.Assert.assertEquals;


import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.ClassroomTotalActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SchoolManagerListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        // The saved login runs before each test so the menu screens have a session.
        ManagerScreens.login();
    }

    @Test
    public void theRowsOpenTheAffairRepairListAndTheClassrooms() {
        SchoolManagerListActivity menu = ManagerScreens.menu();
        assertEquals(Arrays.asList("总务报修", "电教报修", "专用教室"),
                ManagerScreens.texts(menu.getWindow().getDecorView(), R.id.manage_tv));

        // tapRow climbs from the label's TextView to its row before clicking.
        ManagerScreens.tapRow(ManagerScreens.views(menu.getWindow().getDecorView(), R.id.manage_tv).get(0));
        RepairListActivity affairs = TestServers.next(menu, RepairListActivity.class);
        // Row 0 is the affair list (type 2): only the type-2 repairs of the store show.
        ManagerScreens.waitRows(affairs.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals(Arrays.asList("水电维修", "门窗桌椅"),
                ManagerScreens.texts(affairs.getWindow().getDecorView(), R.id.repair_apply_item_title));

        // The menu's rows are read again from its own decor view after the repair list opened;
        // TestServers.next takes the newly started screen.
        ManagerScreens.tapRow(ManagerScreens.views(menu.getWindow().getDecorView(), R.id.manage_tv).get(2));
        TestServers.next(menu, ClassroomTotalActivity.class);
    }
}
