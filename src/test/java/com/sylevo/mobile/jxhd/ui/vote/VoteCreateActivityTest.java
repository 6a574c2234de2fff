/*
 * An end-to-end test of creating a class vote: from the vote list's add button, through the create
 * form, the people chooser and the option rows, back to the list. The order matters: the voters
 * are chosen before submitting, and the options are filled in only after a first submit has been
 * refused. The server's vote and option collections are then read to check what was stored, and
 * the list must show the new vote as open.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.ui.classgroup.ChoosePeopleActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoteCreateActivityTest {

    @Test
    public void aNewVoteWithChosenPeopleAndTwoOptionsIsStored() throws Exception {
        // The server is kept so that its collections can be read once the vote is created.
        StubServer server = JxhdSession.signIn();
        VoteListActivity list = JxhdSession.module(R.id.class_vote_img, VoteListActivity.class);
        View page = list.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = page.findViewById(R.id.base_xrv);
        // The adapter may still be null before the first load, and the list starts with the
        // server's two votes.
        TestServers.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        page.findViewById(R.id.add_fab).performClick();
        // Category, title and end date are typed straight into the form; the end date lies far
        // ahead, so the new vote is still open when the list shows it.
        VoteCreateActivity create = TestServers.next(list, VoteCreateActivity.class);
        ((EditText) create.findViewById(R.id.hdfl_et)).setText("班级活动");
        ((EditText) create.findViewById(R.id.vote_title)).setText("秋游地点");
        ((TextView) create.findViewById(R.id.pra_time_et)).setText("2099-1-1");

        create.findViewById(R.id.message_select_people_item_rl).performClick();
        ChoosePeopleActivity choose = TestServers.next(create, ChoosePeopleActivity.class);
        RecyclerView students = choose.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> students.getAdapter().getItemCount() == 3);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt(0)
        // would find nothing to tick.
        students.measure(0, 0);
        students.layout(0, 0, 1000, 3000);
        students.getChildAt(0).findViewById(R.id.check_box).performClick();
        // The title bar's right button confirms the choice and must finish the chooser; back()
        // then returns to the create screen.
        choose.findViewById(R.id.titlebar_right_tv).performClick();
        assertTrue(choose.isFinishing());
        JxhdSession.back(create, choose);

        ListView options = create.findViewById(R.id.toupiao_option_rv);
        options.measure(0, 0);
        // The option rows are laid out the same way, so that the two option fields exist as
        // children before they are typed into.
        options.layout(0, 0, 1000, 3000);
        create.findViewById(R.id.create_new_vote_btn).performClick();
        // Submitting with empty options is refused with this toast, and nothing is stored.
        assertEquals("投标选项必须大于2项，且相应的选项内容不得为空", ShadowToast.getTextOfLatestToast());
        ((EditText) options.getChildAt(0).findViewById(R.id.new_option_content)).setText("植物园");
        ((EditText) options.getChildAt(1).findViewById(R.id.new_option_content)).setText("科技馆");
        create.findViewById(R.id.create_new_vote_btn).performClick();
        // Creation answers asynchronously; the create screen finishing marks its end.
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());

        JsonArray votes = server.collection("jxVotes");
        JsonObject vote = votes.get(votes.size() - 1).getAsJsonObject();
        assertEquals("秋游地点", vote.get("title").getAsString());
        // The ticked student is stored as "s1" followed by a comma.
        assertEquals("s1,", vote.get("voters").getAsString());
        assertTrue(server.collection("jxVoteOptions").toString().contains("科技馆"));

        // back on the list the new vote shows at once, open for voting
        JxhdSession.back(list, create);
        // Returning to the list must reload it to three rows, and the new row's title is the
        // category in brackets followed by the title.
        TestServers.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        TextView label = SoapScreenTestSupport.rowOf(rows, "［班级活动］秋游地点").findViewById(R.id.is_pass);
        assertEquals(list.getString(R.string.can_vote), label.getText().toString());
    }
}
