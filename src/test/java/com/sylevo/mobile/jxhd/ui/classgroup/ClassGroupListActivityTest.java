/*
 * Drives the class-group list, opened from the class chooser, against the stub server. It checks
 * that tapping a group's status label joins that group: the label changes from join to exit, a
 * success toast appears, and the server's second group record now names teacher01 as joined. It
 * also checks that the teacher's own group offers the dismiss label.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClassGroupListActivityTest {

    @Test
    public void joiningAGroupTurnsItsLabelToExit() throws Exception {
        StubServer server = JxhdSession.signIn();
        // The chooser's data binding is a private field, so reflection reads it to reach the
        // class-group row.
        TeacherChooseClassBinding chooser = ReflectionHelpers.getField(JxhdSession.chooser, "binding");
        chooser.classGroupRl.performClick();
        ClassGroupListActivity activity = TestServers.next(JxhdSession.chooser, ClassGroupListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is filled from a server reply. The test waits for at least two rows and then
        // asserts exactly two, so a third row fails the check instead of making the wait hang.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("朗读小组", ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 0).findViewById(R.id.class_name)).getText().toString());
        // the group he created offers 解散
        assertEquals(activity.getString(R.string.dismiss), ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 0).findViewById(R.id.class_status)).getText().toString());
        // Row 1 starts with the join label, and its status view is the one clicked below.
        TextView status = SoapScreenTestSupport.row(list, R.id.class_name, 1).findViewById(R.id.class_status);
        assertEquals(activity.getString(R.string.join), status.getText().toString());

        status.performClick();
        // The success toast is the only sign that the join request has finished, so the relabelled
        // status is checked only after the toast appears.
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.exit),
                ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 1).findViewById(R.id.class_status)).getText().toString());
        // Index 1 of jxGroups must be the group shown in row 1, so the list keeps the server's
        // order.
        assertTrue(server.collection("jxGroups").get(1).getAsJsonObject().get("joined").getAsString().equals("teacher01"));
    }
}
