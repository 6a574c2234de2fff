/*
 * Checks the class chooser that sign-in leaves open and the class home it leads to. It then checks
 * that after logging out and logging in as teacher02, the chooser lists that account's classes
 * rather than the first account's. The second test goes through the fourth tab, its settings row
 * and the logout button before typing the new account in.
 */
package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.userinfo.SettingActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherChooseClassActivityTest {

    @Test
    public void theTeachersClassesOpenTheClassHomeWithItsDetails() throws Exception {
        // the home-school app on the 应用 tab opened the chooser, and its first class the class home
        JxhdSession.signIn();
        TeacherChooseClassActivity choose = JxhdSession.chooser;
        RecyclerView classes = choose.findViewById(R.id.my_class_recyclerView);
        // teacher01 has two classes in the stub data.
        assertEquals(2, classes.getAdapter().getItemCount());
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView create its child
        // rows, which getChildAt needs.
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        TextView name = classes.getChildAt(0).findViewById(R.id.class_name);
        assertEquals("三年级(1)班", name.getText().toString());
        TextView role = classes.getChildAt(0).findViewById(R.id.class_teacher_sponsor);
        // For the first class, the role label must read subject teacher.
        assertEquals(choose.getString(R.string.subject_teacher), role.getText().toString());

        HomeSchoolInteActivity home = JxhdSession.home;
        assertEquals("张明,李华", ((TextView) home.findViewById(R.id.class_admin_tv)).getText().toString());
        assertEquals("张明", ((TextView) home.findViewById(R.id.header_master_tv)).getText().toString());
        // The header fields and the people count come from the class record that was opened.
        assertEquals("3", ((TextView) home.findViewById(R.id.class_people_count)).getText().toString());
    }

    @Test
    public void afterLoggingOutAndInAsAnotherAccountTheClassesAreTheNewAccounts() throws Exception {
        JxhdSession.signIn();
        MainTabActivity main = JxhdSession.main;
        // 我的 -> 设置 -> 退出登录, then teacher02 logs in on the login screen
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        main.getSupportFragmentManager().findFragmentByTag("fourFragment").getView()
                .findViewById(R.id.tab8).findViewById(R.id.step_rl).performClick();
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        settings.findViewById(R.id.logout_tv).performClick();
        // typeIn logs in as teacher02 on the login screen and returns that account's main screen.
        MainTabActivity teacher02 = LoggedIn.typeIn(TestServers.next(settings, LoginActivity.class), "teacher02");
        // teacher02 teaches one class only
        RecyclerView classes = JxhdSession.chooser(teacher02)
                .findViewById(R.id.my_class_recyclerView);
        // A single row proves that the chooser was rebuilt for teacher02 and did not keep
        // teacher01's two classes.
        assertEquals(1, classes.getAdapter().getItemCount());
    }
}
