/*
 * Checks the school directory screen opened from the app grid: listing, searching, and paging.
 * setUp marks the directory app as the logged-in user's own before logging in, so
 * ManagerScreens.app can find it in the grid. A search is started by focusing the field, setting
 * text and sending Enter. Paging is driven through XRecyclerView's loading listener.
 */
package com.sylevo.mobile.school.portal.ui.portal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchoolYellowPageActivityTest {

    /**
     * Set in setUp, and the entry point for opening the app screen.
     */
    private MainTabActivity main;
    /**
     * Kept so a test can add directory records before the screen first loads.
     */
    private stubserver.StubServer server;

    @Before
    public void setUp() throws Exception {
        // the yellow pages app is one of mine
        for (JsonElement app : (server = TestServers.start()).collection("apps")) {
            // Must happen before logIn, because the grid is filled at login.
            if ("校内黄页".equals(app.getAsJsonObject().get("appName").getAsString())) {
                app.getAsJsonObject().addProperty("myApp", "teacher01");
            }
        }
        main = ScreenHelper.logIn();
    }

    @Test
    public void theDepartmentsAndPhonesAreListedAndTheSearchNarrowsThem() {
        SchoolYellowPageActivity pages = ManagerScreens.app(main, "校内黄页", SchoolYellowPageActivity.class);
        RecyclerView list = pages.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so its rows are polled before any assertion.
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("医务室"));
        List<String> rows = ScreenHelper.rowTexts(list);
        assertTrue(rows.toString(), rows.contains("0571-88000002"));
        assertEquals("校内黄页", ((TextView) pages.findViewById(R.id.title_tv)).getText().toString());

        EditText search = pages.findViewById(R.id.search_edit_text);
        // the user types in the search field, which Robolectric's activity reports as focused
        shadowOf(pages).setCurrentFocus(search);
        search.setText("教务");
        // Only the key-down event is sent, and that alone starts the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("教务处")
                && !ScreenHelper.rowTexts(list).contains("医务室"));
        assertFalse(ScreenHelper.rowTexts(list).contains("校长室"));

        search.setText("图书馆");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A search with no match toasts no_data and empties the list; it does not keep the earlier
        // rows.
        TestServers.waitUntil(() -> pages.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchAndAPullAfterTheSecondPageStartAtTheFirstRecord() {
        JsonArray departments = server.collection("yellowPages");
        // Adds eight records, ids 5 to 12. The first page then shows 12 rows, and one more page
        // brings the count to 14.
        for (int i = 5; i <= 12; i++) {
            JsonObject department = new JsonObject();
            department.addProperty("id", String.valueOf(i));
            department.addProperty("name", "科室" + i);
            department.addProperty("telephone", "0571-880000" + i);
            departments.add(department);
        }
        SchoolYellowPageActivity pages = ManagerScreens.app(main, "校内黄页", SchoolYellowPageActivity.class);
        RecyclerView list = pages.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // The listener is a private field of XRecyclerView, read by reflection so onLoadMore can
        // be called as scrolling to the end would.
        XRecyclerView.LoadingListener scrolled = ReflectionHelpers.getField(list, "loadingListener");
        // the list scrolled to its end asks for the second page; a pull then shows the first again
        scrolled.onLoadMore();
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        ((XRecyclerView) list).refresh();
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 12 && ScreenHelper.rowTexts(list).contains("校长室"));

        // a search after the second page shows its first page
        scrolled.onLoadMore();
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        EditText search = pages.findViewById(R.id.search_edit_text);
        shadowOf(pages).setCurrentFocus(search);
        search.setText("教务");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("教务处"));
        // After two pages, a search still starts from the first record and yields its single
        // match.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
