/*
 * A test of one vote's full path: list labels, voting on the detail screen, the shown results and
 * the rows stored on the server. The end times of the server's two votes are set relative to
 * today, so one has always ended and the other is always open, whatever the run date. The teacher
 * opens the open vote, is refused without a choice, picks red and votes. The server's option count
 * and voter list, the detail screen's result and the list label are then checked.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VoteListActivityTest {

    /** A row of a plain list whose rows fill its height: scrolled to, as a user would. */
    private static View option(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list is
        // scrolled to the row and laid out again before the lookup.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anOpenVoteTakesTheTeachersChoiceAndThenShowsTheResults() throws Exception {
        StubServer server = JxhdSession.signIn();
        // the first vote ended yesterday, the second is open for a week (any day)
        server.collection("jxVotes").get(0).getAsJsonObject().addProperty("endTime", java.time.LocalDate.now().minusDays(1).toString());
        server.collection("jxVotes").get(1).getAsJsonObject().addProperty("endTime", java.time.LocalDate.now().plusDays(7).toString());
        VoteListActivity activity = JxhdSession.module(R.id.class_vote_img, VoteListActivity.class);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        // The adapter may be null before the first load; two rows show both votes are in.
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // row() is asked for the second titled row, which must be the open vote labelled can_vote.
        View open = SoapScreenTestSupport.row(list, R.id.title, 1);
        assertEquals("［班级事务］班服颜色", ((TextView) open.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.can_vote), ((TextView) open.findViewById(R.id.is_pass)).getText().toString());
        // the teacher did not vote in the first vote: past its deadline
        assertEquals(activity.getString(R.string.has_dead_line), ((TextView) SoapScreenTestSupport.row(list, R.id.title, 0).findViewById(R.id.is_pass)).getText().toString());

        open.performClick();
        VoteDescActivity desc = TestServers.next(activity, VoteDescActivity.class);
        RecyclerView options = desc.findViewById(R.id.vote_option_rv);
        // The detail screen loads its two options asynchronously.
        TestServers.waitUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        View voteButton = desc.findViewById(R.id.vote_btn);
        assertEquals(View.VISIBLE, voteButton.getVisibility());
        // Voting with no option ticked is refused with a toast, and the vote button stays.
        voteButton.performClick();
        assertEquals(desc.getString(R.string.selest_vote_option), ShadowToast.getTextOfLatestToast());

        // Position 1 is the red option, and the test ticks its check box before voting again.
        View red = option(options, 1);
        assertEquals("红色", ((TextView) red.findViewById(R.id.option_title)).getText().toString());
        red.findViewById(R.id.option_check).performClick();
        voteButton.performClick();
        // The vote request answers asynchronously, so the test waits until the toast differs from
        // the earlier refusal before checking it.
        TestServers.waitUntil(() -> !desc.getString(R.string.selest_vote_option).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(desc.getString(R.string.opera_success), ShadowToast.getTextOfLatestToast());
        // After a vote the button is hidden, so the teacher cannot vote twice.
        TestServers.waitUntil(() -> voteButton.getVisibility() == View.GONE);
        // The count text joins a percentage and, in brackets, the option's count, which is 2 once
        // the teacher's vote is added.
        assertEquals("50%(2)", ((TextView) option(options, 1).findViewById(R.id.option_count)).getText().toString());
        for (JsonElement e : server.collection("jxVoteOptions")) {
            JsonObject option = e.getAsJsonObject();
            // The option row with id "4" must now hold a count of 2, matching the count shown on
            // the screen.
            if (option.get("id").getAsString().equals("4")) {
                assertEquals(2, option.get("count").getAsInt());
            }
        }
        // The vote is recorded under the teacher's account name.
        assertTrue(server.collection("jxVoters").toString().contains("teacher01"));
        // the list shows the vote as voted for the teacher only
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 2 && activity.getString(R.string.has_voted).equals(
                ((TextView) SoapScreenTestSupport.row(list, R.id.title, 1).findViewById(R.id.is_pass)).getText().toString()));
        // The ended vote keeps its deadline label after the list is refreshed.
        assertEquals(activity.getString(R.string.has_dead_line), ((TextView) SoapScreenTestSupport.row(list, R.id.title, 0).findViewById(R.id.is_pass)).getText().toString());
    }
}
