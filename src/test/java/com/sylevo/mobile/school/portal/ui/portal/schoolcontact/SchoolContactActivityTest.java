/*
 * Robolectric tests of the school contact screen. The setup starts the stub server, logs in, opens
 * SchoolContactActivity and waits for its three department rows. The tests tap a department with
 * the CALL_PHONE permission granted or denied, expecting a direct call intent or a dialog. They
 * also search by group through the keyboard's search action, covering a match, no match and an
 * empty query.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SchoolContactActivityTest {
    /**
     * Shared by the tests and rebuilt before each one.
     */
    private SchoolContactActivity contacts;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServers.start();
        ScreenHelper.logIn();
        contacts = Robolectric.buildActivity(SchoolContactActivity.class).setup().get();
        list = contacts.findViewById(R.id.base_rv);
        // The tests start only once the server's three rows are in the adapter.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aTappedDepartmentIsCalledOnceThePermissionIsGranted() {
        // The permission is granted before the tap, so the click leads straight to the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertTrue(ScreenHelper.rowTexts(list).contains("内线：661002"));
        ScreenHelper.rows(list).get(1).findViewById(R.id.department_rl).performClick();
        // The tap on row 1 starts ACTION_CALL with a tel: URI of that department's number.
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void withoutThePermissionTheCallOffersTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        ScreenHelper.rows(list).get(0).findViewById(R.id.department_rl).performClick();
        // With the permission denied, a dialog is shown instead of a call; the wait covers it
        // appearing after the click.
        TestServers.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchingByGroupShowsItsRowsAndAnEmptySearchAsksForKeywords() {
        EditText group = contacts.findViewById(R.id.group_et);
        group.setText("数学");
        // The search is triggered through the keyboard's search action, not a button.
        group.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(ScreenHelper.rowTexts(list).contains("部门成员：李华"));

        group.setText("物理");
        group.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No match empties the list and puts the no-result message in the title bar's left text,
        // and both are awaited together.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 0
                && contacts.getString(R.string.search_has_no_result).equals(
                ((TextView) contacts.findViewById(R.id.titlebar_left_tv)).getText().toString()));

        group.setText("");
        group.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty query gets an immediate answer, with no wait: the same title text asks for
        // keywords.
        assertEquals(contacts.getString(R.string.input_search_key_words),
                ((TextView) contacts.findViewById(R.id.titlebar_left_tv)).getText().toString());
    }
}
