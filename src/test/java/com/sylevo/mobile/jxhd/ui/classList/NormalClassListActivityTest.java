/*
 * Tests the school's class list opened from the class chooser. The second class opens a class home
 * with the teacher-only modules hidden. The type spinner's second entry switches the list to the
 * virtual classes. The chooser comes from JxhdSession.signIn, and this list is opened through a
 * view of the chooser's binding, read by reflection.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.ui.home.HomeSchoolInteActivity;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NormalClassListActivityTest {

    @Test
    public void aClassOfTheSchoolOpensItsHomeWithoutTheTeacherModules() throws Exception {
        JxhdSession.signIn();
        // The binding is not exposed, so it is read by reflection.
        TeacherChooseClassBinding chooser = ReflectionHelpers.getField(JxhdSession.chooser, "binding");
        ((View) ReflectionHelpers.getField(chooser, "mboundView7")).performClick();
        NormalClassListActivity list = TestServers.next(JxhdSession.chooser, NormalClassListActivity.class);
        RecyclerView classes = list.findViewById(R.id.recyclerView);
        // The classes load asynchronously; the test expects three.
        TestServers.waitUntil(() -> classes.getAdapter().getItemCount() == 3);
        classes.measure(0, 0);
        // Laid out by hand so rows are bound and child 1 is the second class.
        classes.layout(0, 0, 1000, 3000);
        View second = classes.getChildAt(1);
        assertEquals("三年级(2)班", ((TextView) second.findViewById(R.id.class_name)).getText().toString());

        second.performClick();
        HomeSchoolInteActivity home = TestServers.next(list, HomeSchoolInteActivity.class);
        TextView master = home.findViewById(R.id.header_master_tv);
        // The header's master text filling in shows that the class home has loaded.
        TestServers.waitUntil(() -> "王芳".equals(master.getText().toString()));
        // The teacher-only module row is hidden for a class opened from this list.
        assertEquals(View.GONE, home.findViewById(R.id.teacher_only_row).getVisibility());

        // the type spinner's second entry lists the virtual classes instead
        ((com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner) list.findViewById(R.id.spinner_grade)).expand();
        ((android.widget.ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).performItemClick(null, 1, 0);
        // The new list is awaited by one of its class names.
        TestServers.waitUntil(() -> com.sylevo.mobile.jxhd.SoapScreenTestSupport.texts(classes).contains("书法兴趣班"));
        assertEquals(3, classes.getAdapter().getItemCount());
        // Same count but a different set: the ordinary class must no longer show.
        assertFalse(com.sylevo.mobile.jxhd.SoapScreenTestSupport.texts(classes).contains("三年级(1)班"));
    }
}
