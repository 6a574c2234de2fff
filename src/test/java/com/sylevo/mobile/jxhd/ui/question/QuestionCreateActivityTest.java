/*
 * Drives the question-create screen end to end against the stub server returned by sign-in.
 * Tapping send first shows the validation prompts in order: the title, then the receivers. The
 * test then picks one person in the select screen and sends the question. Last, it reads the
 * newest record in the server's jxAsks collection to check what was stored.
 */
package com.sylevo.mobile.jxhd.ui.question;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionCreateActivityTest {

    @Test
    public void aPrivateQuestionGoesToThePickedPeople() throws Exception {
        StubServer server = JxhdSession.signIn();
        QuestionListActivity list = JxhdSession.module(R.id.class_question_img, QuestionListActivity.class);
        list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.add_fab).performClick();
        QuestionCreateActivity create = TestServers.next(list, QuestionCreateActivity.class);
        create.findViewById(R.id.create_notice_btn).performClick();
        // With every field empty, the title is the first thing checked, so its prompt is the toast
        // shown.
        assertEquals(create.getString(R.string.input_title), ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.creatednotice_title)).setText("作业太多了吗");
        ((EditText) create.findViewById(R.id.contents_et)).setText("请老师看看");
        create.findViewById(R.id.create_notice_btn).performClick();
        // Title and content are now filled, so the next thing missing is a receiver.
        assertEquals(create.getString(R.string.select_message_receive_people), ShadowToast.getTextOfLatestToast());

        create.findViewById(R.id.message_select_people_item_rl).performClick();
        QuestionSelectPeopleActivity select = TestServers.next(create, QuestionSelectPeopleActivity.class);
        RecyclerView people = select.findViewById(R.id.people_rv);
        // the teacher's first class, and its teachers only
        TestServers.waitUntil(() -> people.getAdapter().getItemCount() > 0);
        assertEquals("三年级(1)班", ((TextView) select.findViewById(R.id.class_ns)).getText().toString());
        assertEquals(2, people.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(1) below would be null. The 3000-pixel height leaves room for both rows.
        people.measure(0, 0);
        people.layout(0, 0, 1000, 3000);
        TextView second = people.getChildAt(1).findViewById(R.id.use_time);
        assertEquals("李华", second.getText().toString());
        // Only the second row is ticked, which is why the stored receivers hold a single id.
        people.getChildAt(1).findViewById(R.id.check_box).performClick();
        select.findViewById(R.id.right_tv).performClick();
        // The test returns to the create screen so that the picked people are in place before the
        // final send.
        JxhdSession.back(create, select);

        create.findViewById(R.id.create_notice_btn).performClick();
        // Sending is asynchronous, so the test waits for the screen to finish before reading the
        // toast.
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        JsonArray asks = server.collection("jxAsks");
        // New records are appended, so the last element is the question just sent.
        JsonObject ask = asks.get(asks.size() - 1).getAsJsonObject();
        // The typed title is stored under author.
        assertEquals("作业太多了吗", ask.get("author").getAsString());
        // Receivers are stored as ids, each followed by a comma.
        assertEquals("teacher02,", ask.get("receivers").getAsString());
        assertEquals(ask.get("askId").getAsString(), ask.get("date").getAsString());
    }
}
