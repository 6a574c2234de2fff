/*
 * Tests joining a virtual class from the list the chooser opens. The row's status label changes
 * from join to exit, and the server's jxVirtualClasses record is marked. After back, the chooser's
 * own virtual-class list shows the class with exit.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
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
public class VirtualClassListActivityTest {

    @Test
    public void joiningAVirtualClassMarksItJoinedHereAndOnTheServer() throws Exception {
        StubServer server = JxhdSession.signIn();
        TeacherChooseClassBinding chooser = ReflectionHelpers.getField(JxhdSession.chooser, "binding");
        // The chooser's virtual-class entry opens VirtualClassListActivity.
        chooser.virtualClassRl.performClick();
        VirtualClassListActivity activity = TestServers.next(JxhdSession.chooser, VirtualClassListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // row counts only the rows holding class_name, so index 1 is the second class.
        assertEquals("合唱团", ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 1).findViewById(R.id.class_name)).getText().toString());
        TextView status = SoapScreenTestSupport.row(list, R.id.class_name, 1).findViewById(R.id.class_status);
        assertEquals(activity.getString(R.string.join), status.getText().toString());
        // The third class shows the administrator label instead of join.
        assertEquals(activity.getString(R.string.administrator),
                ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 2).findViewById(R.id.class_status)).getText().toString());

        // The status label itself is the join button.
        status.performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again because the status text changes after the server answers.
        assertEquals(activity.getString(R.string.exit),
                ((TextView) SoapScreenTestSupport.row(list, R.id.class_name, 1).findViewById(R.id.class_status)).getText().toString());
        String detail = null;
        for (JsonElement e : server.collection("jxVirtualClasses")) {
            // The joined class's record is found by its name field, 202; the last match wins, and
            // detail stays null if none matches.
            if (e.getAsJsonObject().get("name").getAsString().equals("202")) {
                detail = e.getAsJsonObject().get("detail").getAsString();
            }
        }
        assertEquals("1", detail);

        // back with the title bar's arrow: the chooser's virtual classes show 合唱团 joined
        activity.onBackPressed();
        JxhdSession.back(JxhdSession.chooser, activity);
        RecyclerView chosen = JxhdSession.chooser.findViewById(R.id.virtual_class_recyclerView);
        // A List's toString joins entries with ", ", so this matches when the exit status is the
        // text right after the class name.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(chosen).toString().contains("合唱团, " + activity.getString(R.string.exit)));
    }
}
