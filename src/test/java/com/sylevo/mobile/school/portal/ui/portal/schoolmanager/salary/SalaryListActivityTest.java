/*
 * Drives the salary-slip screen under Robolectric. It logs in, opens the screen from the main
 * tabs, and answers the password dialog that the screen shows as it opens. One test checks that a
 * refused password keeps the dialog up with a toast, and that an accepted one closes it and fills
 * both the month list and the detail grid. The other checks that cancelling the dialog finishes
 * the screen.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test and before any login, so the login and the salary lists below have
        // a server to answer them.
        TestServers.start();
    }

    @Test
    public void theSlipsShowAfterTheLoginPasswordAndAWrongOneIsRefused() {
        MainTabActivity main = ScreenHelper.logIn();
        SalaryListActivity.start(main, "工资条");
        SalaryListActivity salary = TestServers.next(main, SalaryListActivity.class);
        // The password dialog is taken as the latest dialog shown, so nothing else may open a
        // dialog between start and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.password_et);
        View confirm = dialog.findViewById(R.id.confirm_btn);

        password.setText("654321");
        confirm.performClick();
        // A refused password gives this toast and leaves the dialog open for another try.
        assertEquals(salary.getString(R.string.input_not_correct_content), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        password.setText("123456");
        confirm.performClick();
        assertFalse(dialog.isShowing());
        RecyclerView months = salary.findViewById(R.id.salary_rv);
        RecyclerView detail = salary.findViewById(R.id.detail_rv);
        // The month list fills only after the accepted password, and asynchronously, so the test
        // waits for a first row before counting.
        TestServers.waitUntil(() -> months.getAdapter().getItemCount() > 0);
        // only teacher01's two slips, November first, and the detail shows November's
        assertEquals(2, months.getAdapter().getItemCount());
        assertTrue(ScreenHelper.rowTexts(months).contains("张明"));
        List<SalaryListActivity.SalaryItem> cells = ((BaseRecyclerAdapter) detail.getAdapter()).getData();
        // The cell at index 9 of the detail adapter's data holds the 实发合计 label and value, so
        // reordering the detail cells would move it.
        SalaryListActivity.SalaryItem paid = cells.get(9);
        assertEquals("实发合计", paid.leftLabel);
        assertEquals("6490", paid.leftValue);
    }

    @Test
    public void cancellingThePasswordClosesTheScreen() {
        MainTabActivity main = ScreenHelper.logIn();
        SalaryListActivity.start(main, "工资条");
        SalaryListActivity salary = TestServers.next(main, SalaryListActivity.class);
        ShadowDialog.getLatestDialog().cancel();
        // The wait allows the finish to come after the cancel rather than inside it.
        TestServers.waitUntil(salary::isFinishing);
    }
}
