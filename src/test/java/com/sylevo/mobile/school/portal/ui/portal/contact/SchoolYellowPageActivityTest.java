package com.sylevo.mobile.school.portal.ui.portal.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SchoolYellowPageActivityTest {

    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        // the yellow pages app is one of mine
        for (JsonElement app : TestServers.start().collection("apps")) {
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
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("医务室"));
        List<String> rows = ScreenHelper.rowTexts(list);
        assertTrue(rows.toString(), rows.contains("0571-88000002"));
        assertEquals("校内黄页", ((TextView) pages.findViewById(R.id.title_tv)).getText().toString());

        EditText search = pages.findViewById(R.id.search_edit_text);
        // the user types in the search field, which Robolectric's activity reports as focused
        shadowOf(pages).setCurrentFocus(search);
        search.setText("教务");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServers.waitUntil(() -> ScreenHelper.rowTexts(list).contains("教务处")
                && !ScreenHelper.rowTexts(list).contains("医务室"));
        assertFalse(ScreenHelper.rowTexts(list).contains("校长室"));

        search.setText("图书馆");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TestServers.waitUntil(() -> pages.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
