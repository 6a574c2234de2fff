package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeacherChooseClassActivityTest {

    @Before
    public void setUp() throws Exception {
        JxhdSession.signIn();
    }

    @Test
    public void theTeachersClassesOpenTheClassHomeWithItsDetails() {
        TeacherChooseClassActivity choose = Robolectric.buildActivity(TeacherChooseClassActivity.class).setup().get();
        RecyclerView classes = choose.findViewById(R.id.my_class_recyclerView);
        TestServers.waitUntil(() -> classes.getAdapter().getItemCount() == 2);
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        TextView name = classes.getChildAt(0).findViewById(R.id.class_name);
        assertEquals("三年级(1)班", name.getText().toString());
        TextView role = classes.getChildAt(0).findViewById(R.id.class_teacher_sponsor);
        assertEquals(choose.getString(R.string.subject_teacher), role.getText().toString());

        classes.getChildAt(0).performClick();
        HomeSchoolInteActivity home = TestServers.next(choose, HomeSchoolInteActivity.class);
        TextView admins = home.findViewById(R.id.class_admin_tv);
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        assertEquals("张明", ((TextView) home.findViewById(R.id.header_master_tv)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.class_people_count)).getText().toString());
    }
}
