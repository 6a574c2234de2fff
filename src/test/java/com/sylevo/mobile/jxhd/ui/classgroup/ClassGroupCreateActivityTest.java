/*
 * Tests creating a class group from the group list the chooser opens. A name alone is refused.
 * Teachers are then picked in ChoosePeopleActivity, one by a tick and then all with 全选. The group
 * is saved with each member id once. Results are handed back by hand twice: the picker's to the
 * create screen, and the create screen's to the list, which then reloads its first page.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClassGroupCreateActivityTest {

    @Test
    public void aGroupIsCreatedWithTheTeachersPickedAndListedOnce() throws Exception {
        StubServer server = JxhdSession.signIn();
        TeacherChooseClassBinding chooser = ReflectionHelpers.getField(JxhdSession.chooser, "binding");
        // The chooser's group entry opens ClassGroupListActivity.
        chooser.classGroupRl.performClick();
        ClassGroupListActivity groupList = TestServers.next(JxhdSession.chooser, ClassGroupListActivity.class);
        RecyclerView list = groupList.findViewById(R.id.recyclerView);
        // The list starts with two groups.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // the add button is shown only for fromModule "1", which no caller passes; its listener is set either way
        groupList.findViewById(R.id.add_fab).performClick();
        ClassGroupCreateActivity create = TestServers.next(groupList, ClassGroupCreateActivity.class);
        ((EditText) create.findViewById(R.id.title_et)).setText("家委会");
        create.findViewById(R.id.create_group_btn).performClick();
        // Without members, submitting shows select_group_member and stays on the form.
        assertEquals(create.getString(R.string.select_group_member), ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.message_select_people_item_rl).performClick();
        ChoosePeopleActivity choose = TestServers.next(create, ChoosePeopleActivity.class);
        RecyclerView people = choose.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> people.getAdapter().getItemCount() == 2);
        people.measure(0, 0);
        // Laid out by hand so the rows exist and child 1 is the second teacher.
        people.layout(0, 0, 1000, 3000);
        TextView second = people.getChildAt(1).findViewById(R.id.check_box);
        assertEquals("李华", second.getText().toString());
        // Ticks the second teacher before 全选, so that teacher is picked twice and must still be
        // saved only once.
        second.performClick();
        // then 全选: every teacher is picked by the same key a single tick uses
        choose.findViewById(R.id.select_all_cb).performClick();
        // Runs the posted adapter updates before the rows are laid out again.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        people.measure(0, 0);
        people.layout(0, 0, 1000, 3000);
        assertTrue(((android.widget.CheckBox) people.getChildAt(0).findViewById(R.id.check_box)).isChecked());
        // The title bar's right text confirms the picks and sets the picker's result.
        choose.findViewById(R.id.titlebar_right_tv).performClick();
        JxhdSession.back(create, choose);

        create.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        JsonArray groups = server.collection("jxGroups");
        // The new group is taken as the last entry of jxGroups.
        JsonObject group = groups.get(groups.size() - 1).getAsJsonObject();
        assertEquals("家委会", group.get("name").getAsString());
        // Two teachers, each id once and each followed by a comma, even though the second was
        // picked twice.
        assertEquals("teacher01,teacher02,", group.get("members").getAsString());

        // back on the list the first page replaces the rows: the new group shows, each group once
        JxhdSession.back(groupList, create);
        // Waits for any change from two rows, then requires exactly three. If the reload appended
        // its three rows instead of replacing the old two, the count would be five.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() != 2);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
