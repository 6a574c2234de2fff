/*
 * Tests for the class question list and the question detail, each starting from a stub-server
 * sign-in. The list lives in the first ViewPager fragment, and a second tab holds questions
 * directed at this teacher. The tests check four paths: deleting a reply from the detail, which
 * lowers the question's stored answer count; swipe-deleting a question; sending a reply that is
 * stored and listed; and sending a reply after a second page was loaded. In the last case the list
 * must come back showing only the first page. The helper at the end opens the first question and
 * sends a reply, and two tests share it.
 */
package com.sylevo.mobile.jxhd.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionListActivityTest {

    @Test
    public void aQuestionOpensWithItsRepliesAndTheTeacherDeletesHisReply() throws Exception {
        StubServer server = JxhdSession.signIn();
        QuestionListActivity activity = JxhdSession.module(R.id.class_question_img, QuestionListActivity.class);
        // The list sits in the first fragment's view. Its adapter can still be null when the wait
        // starts, so the check tests for null before counting.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = SoapScreenTestSupport.row(list, R.id.title, 0);
        assertEquals("古诗默写要求", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("15", ((TextView) first.findViewById(R.id.time_date)).getText().toString());
        // the directed tab: a parent's private question to this teacher
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The directed list belongs to the second fragment and fills only after its tab has been
        // selected.
        ViewGroup directed = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(directed).contains("孩子最近作业偏慢"));

        first.performClick();
        QuestionDetailActivity detail = TestServers.next(activity, QuestionDetailActivity.class);
        TextView count = detail.findViewById(R.id.answer_count);
        // The loaded count is written with full-width parentheses, here "（1）" for the one existing
        // answer.
        String one = detail.getString(R.string.reply_ask) + "（1）";
        TestServers.waitUntil(() -> one.equals(count.getText().toString()));
        RecyclerView replies = detail.findViewById(R.id.recyclerView);
        View reply = SoapScreenTestSupport.row(replies, R.id.answer_content_tv, 0);
        assertEquals("需要写标点。", ((TextView) reply.findViewById(R.id.answer_content_tv)).getText().toString());

        reply.performClick();
        // Clicking one's own reply opens an AlertDialog, and its negative button is the one that
        // deletes, as the checks below show.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServers.waitUntil(() -> detail.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(DialogUtils.isShowing());
        // After the delete the count is matched with ASCII parentheses, "(0)", unlike the
        // full-width form used on loading.
        assertEquals(detail.getString(R.string.reply_ask) + "(0)", count.getText().toString());
        assertFalse(server.collection("jxComments").toString().contains("需要写标点"));
        // and the question's count of answers, which its row shows, falls with it
        assertEquals(0, server.collection("jxAsks").get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void swipeDeleteRemovesThatQuestionHereAndOnTheServer() throws Exception {
        StubServer server = JxhdSession.signIn();
        QuestionListActivity activity = JxhdSession.module(R.id.class_question_img, QuestionListActivity.class);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first row is itself the SwipeMenuLayout. Opening it with zero duration and calling
        // computeScroll shows its right menu at once.
        SwipeMenuLayout swipe = (SwipeMenuLayout) SoapScreenTestSupport.row(list, R.id.title, 0);
        swipe.smoothOpenRightMenu(0);
        swipe.computeScroll();
        ((ViewGroup) swipe.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        // The delete_file_success toast marks the end of the delete; after it one question
        // remains, and the stub no longer holds the deleted one.
        TestServers.waitUntil(() -> activity.getString(R.string.delete_file_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("口算练习册在哪里买", ((TextView) SoapScreenTestSupport.row(list, R.id.title, 0).findViewById(R.id.title)).getText().toString());
        assertFalse(server.collection("jxAsks").toString().contains("古诗默写要求"));
    }

    @Test
    public void aReplySentFromTheDetailIsStoredAndListed() throws Exception {
        StubServer server = JxhdSession.signIn();
        QuestionListActivity activity = JxhdSession.module(R.id.class_question_img, QuestionListActivity.class);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        QuestionDetailActivity detail = replyToTheFirstQuestion(activity, list);
        assertEquals(detail.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
        // The new reply comes after the existing one, so it is the row with index 1.
        assertEquals("按课本格式写。", ((TextView) SoapScreenTestSupport.row(detail.findViewById(R.id.recyclerView), R.id.answer_content_tv, 1)
                .findViewById(R.id.answer_content_tv)).getText().toString());
        assertEquals(true, server.collection("jxComments").toString().contains("按课本格式写。"));

        // back on the list, the question's answer count follows the reply
        detail.finish();
        JxhdSession.back(activity, detail);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 2 && "2".equals(((TextView) SoapScreenTestSupport
                .row(list, R.id.title, 0).findViewById(R.id.no_read_tv)).getText().toString()));
    }

    @Test
    public void aReplyAfterTheSecondPageShowsTheFirstPageAgain() throws Exception {
        StubServer server = JxhdSession.signIn();
        // Ten deep copies of the second stored question are added, so the server holds 12. For i =
        // 1 the copy gets askId "401" and author "问题1", and each copy's time is later than the one
        // before.
        for (int i = 1; i <= 10; i++) {
            // deepCopy makes each added record a separate object; editing the same instance would
            // leave ten entries that all show the last edits.
            com.google.gson.JsonObject ask = server.collection("jxAsks").get(1).getAsJsonObject().deepCopy();
            ask.addProperty("askId", String.valueOf(400 + i));
            ask.addProperty("date", String.valueOf(400 + i));
            ask.addProperty("author", "问题" + i);
            ask.addProperty("time", "2026-10-" + (10 + i) + " 08:00");
            server.collection("jxAsks").add(ask);
        }
        QuestionListActivity activity = JxhdSession.module(R.id.class_question_img, QuestionListActivity.class);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        // Only 10 of the 12 questions appear at first, so the first page holds 10.
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // the list scrolled to its end asks for the second page
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) org.robolectric.util.ReflectionHelpers
                .getField(list, "loadingListener")).onLoadMore();
        // The second page adds the remaining 2 questions, giving 10 + 2 = 12.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        QuestionDetailActivity detail = replyToTheFirstQuestion(activity, list);

        detail.finish();
        JxhdSession.back(activity, detail);
        // After the reply the list holds 10 again, meaning it reloaded the first page instead of
        // keeping all 12 rows, and the first row shows the new count of 2.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 10 && "2".equals(((TextView) SoapScreenTestSupport
                .row(list, R.id.title, 0).findViewById(R.id.no_read_tv)).getText().toString()));
    }

    /** Opens the list's first question (one answer), sends a reply from the comment dialog and waits for its count of 2. */
    private static QuestionDetailActivity replyToTheFirstQuestion(QuestionListActivity activity, RecyclerView list) {
        SoapScreenTestSupport.row(list, R.id.title, 0).performClick();
        QuestionDetailActivity detail = TestServers.next(activity, QuestionDetailActivity.class);
        TextView count = detail.findViewById(R.id.answer_count);
        // The full-width "（1）" in the count shows that the detail has loaded the question's one
        // existing answer.
        TestServers.waitUntil(() -> (detail.getString(R.string.reply_ask) + "（1）").equals(count.getText().toString()));

        detail.findViewById(R.id.titlebar_right_tv).performClick();
        // The comment dialog may not be shown at once, so the helper waits for it before filling
        // it in.
        TestServers.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.dialog_comment_content)).setText("按课本格式写。");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        // The dialog sends two seconds after the tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        String two = detail.getString(R.string.reply_ask) + "（2）";
        TestServers.waitUntil(() -> two.equals(count.getText().toString()));
        return detail;
    }
}
