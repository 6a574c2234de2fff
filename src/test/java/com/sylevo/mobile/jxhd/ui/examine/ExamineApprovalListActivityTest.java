/*
 * Exercises the approval screen, a six-tab pager of pending items, against the stub server's
 * jxApprovals collection. Each test ticks rows by the text they show, presses approve or refuse,
 * confirms the alert dialog and waits for the success toast. It then reads each record's stored
 * status by id; the assertions use 1 for approved, 2 for refused and 0 for untouched. One test
 * reaches the same screen from the class chooser's virtual-class row, and another checks that the
 * pager keeps its tabs through a stop and restart.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.databinding.TeacherChooseClassBinding;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExamineApprovalListActivityTest {

    /**
     * Returned by sign-in in setUp and read by approval() after each action.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    /**
     * Taps the approval entry on the class home and returns the activity that tap started.
     */
    private ExamineApprovalListActivity open() {
        return JxhdSession.module(R.id.approve_rl, ExamineApprovalListActivity.class);
    }

    @Test
    public void resourceTabListsPendingItemsAndApprovesOneTickedRowThenTheRestAsABatch() {
        ExamineApprovalListActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.six_vp);
        // Page 1 is the resource tab. The fragment at index 1 is taken as that page's fragment,
        // which matches the pager's order.
        pager.setCurrentItem(1);
        Fragment page = activity.getSupportFragmentManager().getFragments().get(1);
        View root = page.getView();
        // Waits until the rows have loaded, then reads every text on the page at once.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(root).contains("古诗朗读课件.ppt"));
        List<String> texts = SoapScreenTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("期中复习提纲.doc"));
        assertTrue(texts.toString(), texts.contains("2026/11"));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.submit_person)));

        // one ticked row is sent by its id: that item alone is approved and leaves the list
        tick(root, "古诗朗读课件.ppt");
        // all_pass_tv acts only on the ticked rows. Its confirm dialog must be accepted before the
        // request goes out.
        root.findViewById(R.id.all_pass_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        // 801 was ticked and is now stored as 1, while the untouched 802 keeps 0. This proves the
        // request carried only the ticked id.
        assertEquals("1", approval("801").get("status").getAsString());
        assertEquals("0", approval("802").get("status").getAsString());
        assertFalse(SoapScreenTestSupport.texts(root).contains("古诗朗读课件.ppt"));
        // Clears the recorded toast, so the next wait cannot be satisfied by the success toast
        // left over from the first approval.
        ShadowToast.reset();

        // Select-all ticks every remaining row, which here is only 802, since 801 has already left
        // the list.
        root.findViewById(R.id.select_all_button).performClick();
        root.findViewById(R.id.all_pass_tv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));

        // Both ids are checked in a single scan: 801 must still read 1, and 802 must now read 1
        // too.
        for (JsonElement element : server.collection("jxApprovals")) {
            JsonObject item = element.getAsJsonObject();
            String id = item.get("id").getAsString();
            if (id.equals("801") || id.equals("802")) {
                assertEquals("1", item.get("status").getAsString());
            }
        }
        assertFalse(SoapScreenTestSupport.texts(root).contains("期中复习提纲.doc"));
    }

    @Test
    public void leavingTheAppAndComingBackKeepsTheSixTabs() {
        // Clicks the entry on the home screen, then builds the activity from the intent that click
        // started. The controller is kept so the lifecycle can be driven by hand.
        JxhdSession.home.findViewById(R.id.approve_rl).performClick();
        org.robolectric.android.controller.ActivityController<ExamineApprovalListActivity> screen = org.robolectric.Robolectric
                .buildActivity(ExamineApprovalListActivity.class, org.robolectric.Shadows.shadowOf(JxhdSession.home).getNextStartedActivity()).setup();
        ViewPager pager = screen.get().findViewById(R.id.six_vp);
        assertEquals(6, pager.getAdapter().getCount());
        // The sequence pause, stop, restart, start, resume reproduces leaving the app and coming
        // back. The same adapter must still report six pages afterwards.
        screen.pause().stop().restart().start().resume();
        assertEquals(6, pager.getAdapter().getCount());
    }

    @Test
    public void approvingWithNothingSelectedGetsTheCodesMessage() {
        ExamineApprovalListActivity activity = open();
        // Fragment 0 is the first tab, whose rows include the parent entry waited on below.
        View root = activity.getSupportFragmentManager().getFragments().get(0).getView();
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(root).contains("王小明家长"));
        root.findViewById(R.id.all_pass_tv).performClick();
        // With nothing ticked, the message shows straight away, before any dialog or request, so
        // no wait is needed.
        assertEquals("没有选择条目！", ShadowToast.getTextOfLatestToast());

        // one photo ticked and refused: stored as refused
        List<String> texts = SoapScreenTestSupport.texts(root);
        // All five bulk-action labels must be present on this tab.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("全选", "反选", "全不选", "批准", "拒绝")));
        tick(root, "王小明家长");
        // all_mask_tv is the refuse action, and refused items are stored with status 2.
        root.findViewById(R.id.all_mask_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", approval("803").get("status").getAsString());
    }

    @Test
    public void theClassChoosersVirtualClassApprovalListsTheClassesWaitingForTheUserAndApprovesOne() {
        // Reflection reads the chooser's private binding to reach the virtual-class approval row.
        TeacherChooseClassBinding chooser = ReflectionHelpers.getField(JxhdSession.chooser, "binding");
        chooser.virtualClassApprovalRl.performClick();
        ExamineApprovalListActivity activity = TestServers.next(JxhdSession.chooser, ExamineApprovalListActivity.class);
        View root = activity.getSupportFragmentManager().getFragments().get(0).getView();
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(root).contains("围棋兴趣班"));
        List<String> texts = SoapScreenTestSupport.texts(root);
        assertTrue(texts.toString(), texts.contains("英语角"));
        // 航模社 must stay off the list, since only classes waiting for this user appear.
        assertFalse(texts.toString(), texts.contains("航模社"));

        tick(root, "英语角");
        root.findViewById(R.id.all_pass_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServers.waitUntil(() -> activity.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        // Only 902, the ticked class, changes to 1; 901 keeps 0.
        assertEquals("1", approval("902").get("status").getAsString());
        assertEquals("0", approval("901").get("status").getAsString());
        assertFalse(SoapScreenTestSupport.texts(root).contains("英语角"));
    }

    /** Taps the check box of the list row that shows the text. */
    private static void tick(View page, String text) {
        // Only the RecyclerView's attached children are searched, so a row that is not laid out is
        // never found and ends in the AssertionError below.
        android.view.ViewGroup list = page.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SoapScreenTestSupport.texts(list.getChildAt(i)).contains(text)) {
                // The first matching child is ticked and the search stops, so a text shown in two
                // rows ticks only the first of them.
                list.getChildAt(i).findViewById(R.id.check_box).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Searches jxApprovals by id string. The collection is fetched on every call, so the status
     * read is the one stored after the latest request.
     */
    private JsonObject approval(String id) {
        for (JsonElement element : server.collection("jxApprovals")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no approval " + id);
    }
}
