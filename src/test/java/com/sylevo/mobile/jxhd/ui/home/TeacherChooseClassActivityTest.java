package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.JxhdSession;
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
        assertEquals(2, classes.getAdapter().getItemCount());
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        TextView name = classes.getChildAt(0).findViewById(R.id.class_name);
        assertEquals("三年级(1)班", name.getText().toString());
        TextView role = classes.getChildAt(0).findViewById(R.id.class_teacher_sponsor);
        assertEquals(choose.getString(R.string.subject_teacher), role.getText().toString());

        HomeSchoolInteActivity home = JxhdSession.home;
        assertEquals("张明,李华", ((TextView) home.findViewById(R.id.class_admin_tv)).getText().toString());
        assertEquals("张明", ((TextView) home.findViewById(R.id.header_master_tv)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.class_people_count)).getText().toString());
    }
}
