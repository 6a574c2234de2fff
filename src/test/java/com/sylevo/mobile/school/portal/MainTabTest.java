package com.sylevo.mobile.school.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    @Before
    public void setUp() throws Exception {
        TestServers.start();
    }

    static GridView firstGrid(MainTabActivity main) {
        ViewGroup pages = main.appFragment.getView().findViewById(R.id.scroll_app_module);
        TestServers.waitUntil(() -> pages.getChildCount() > 0);
        return (GridView) pages.getChildAt(0);
    }

    static String names(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((AppModule) adapter.getItem(i)).name);
        }
        return names.toString();
    }

    @Test
    public void theTabsShowMyAppsTheUserAndTheUnreadCount() {
        MainTabActivity main = LoggedIn.mainTabs().get();

        // the apps tab: my apps from the server, a tap dispatched by app id
        GridView grid = firstGrid(main);
        assertEquals("事务通知,教学周历,报修,校历", names(grid));
        grid.performItemClick(null, 2, 2);
        Intent repair = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairListActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("报修", repair.getStringExtra("title"));
        assertEquals(2, repair.getIntExtra("typeId", 0));

        // the mine tab: the user centre's name
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("fourFragment");
        TextView name = mine.getView().findViewById(R.id.username_tv);
        TestServers.waitUntil(() -> "张明".equals(name.getText().toString()));

        // the unread count reaches the message tab's badge
        TestServers.waitUntil(() -> Constant.TODO_COUNT == 3);
        main.sendBroadcast(new Intent("com.sylevo.notice.todoCount"));
        TestServers.waitUntil(() -> true);
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1);
        TextView badge = (TextView) tab.getChildAt(1);
        assertEquals("3", badge.getText().toString());
    }
}
