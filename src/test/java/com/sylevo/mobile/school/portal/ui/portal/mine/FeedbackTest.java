/*
 * Checks the feedback flow from the 我的 tab. It reads the list, opens the form and tries its two
 * checks, picks a category in a separate screen, attaches a photo, and sends. Then it checks the
 * stored record and the reloaded list. Robolectric does not pass results between activities, so
 * the test peeks each request intent before next() and feeds the child's result back by hand. rows
 * and row read or find list rows by the text in a given child view.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The shells are flat stand-in layouts, so a tall screen leaves the list room for its rows. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /** The texts of the list's rows, row by row ("|" between rows). */
    private static String rows(Activity screen, int recyclerId, int textId) {
        // Only rows already laid out as children are read; rows off screen are missed.
        ViewGroup list = screen.findViewById(recyclerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(textId);
            // The content may be a plain TextView or a CollapsibleTextView. Rows with neither
            // under that id are skipped, so the joined string lists only rows that have it.
            if (text instanceof TextView) {
                texts.add(((TextView) text).getText().toString());
            } else if (text instanceof CollapsibleTextView) {
                texts.add(((CollapsibleTextView) text).getText().toString());
            }
        }
        return String.join("|", texts);
    }

    /**
     * Compares the whole text exactly and returns the row view itself, so a click reaches the
     * row's listener.
     */
    private static View row(Activity screen, int recyclerId, int textId, String label) {
        ViewGroup list = screen.findViewById(recyclerId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && label.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static void send(FeedBackActivity screen) {
        // Reset so the toast read after sending belongs to this send.
        ShadowToast.reset();
        screen.findViewById(R.id.titlebar_right_tv).performClick();
    }

    @Test
    public void aSentFeedbackIsStoredAndListed() throws Exception {
        StubServer server = TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("fourFragment");
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        TestServers.waitUntil(() -> ScreenHelper.find(mine.getView(), "我的反馈") != null);
        ScreenHelper.clickText(mine.getView(), "我的反馈");
        FeedbackListActivity list = TestServers.next(main, FeedbackListActivity.class);
        TestServers.waitUntil(() -> !rows(list, R.id.recyclerView, R.id.content_tv).isEmpty());
        assertEquals("【功能建议】希望增加课表提醒|【问题反馈】通知附件打不开", rows(list, R.id.recyclerView, R.id.content_tv));
        // Status strings are mapped back to fixed words, so the assertion does not depend on the
        // resource values.
        assertEquals("已解决|未解决", rows(list, R.id.recyclerView, R.id.status_tv).replace(
                list.getString(R.string.has_resolved), "已解决").replace(list.getString(R.string.unresolved), "未解决"));

        // the list's add opens the feedback screen, which checks its two fields
        list.findViewById(R.id.titlebar_right_tv).performClick();
        // Peeked before next() consumes it, so the request intent can be handed back with the
        // form's result later.
        ShadowActivity.IntentForResult toSend = shadowOf(list).peekNextStartedActivityForResult();
        FeedBackActivity feedback = TestServers.next(list, FeedBackActivity.class);
        send(feedback);
        // With no text the form asks for it first. With text but no category it then asks for a
        // category.
        assertEquals(feedback.getString(R.string.input_yj), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.fk_et)).setText("成绩单导出很慢");
        send(feedback);
        assertEquals(feedback.getString(R.string.change_fl), ShadowToast.getTextOfLatestToast());

        // the category screen: a choice is required
        feedback.findViewById(R.id.fl_rl).performClick();
        ShadowActivity.IntentForResult toClassify = shadowOf(feedback).peekNextStartedActivityForResult();
        FeedBackClassifyActivity classify = TestServers.next(feedback, FeedBackClassifyActivity.class);
        TestServers.waitUntil(() -> !rows(classify, R.id.x_recycler_view, R.id.name_text_view).isEmpty());
        assertEquals("功能建议|问题反馈|其他", rows(classify, R.id.x_recycler_view, R.id.name_text_view));
        ShadowToast.reset();
        classify.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals(classify.getString(R.string.please_select_category), ShadowToast.getTextOfLatestToast());
        row(classify, R.id.x_recycler_view, R.id.name_text_view, "问题反馈").performClick();
        classify.findViewById(R.id.titlebar_right_tv).performClick();
        assertTrue(classify.isFinishing());
        // Delivers the category screen's result to the form, as the platform would after it
        // finishes.
        shadowOf(feedback).receiveResult(toClassify.intent, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        assertEquals("问题反馈", ((TextView) feedback.findViewById(R.id.leix_tv)).getText().toString());

        PortalSession.pickPhoto(feedback, feedback.findViewById(R.id.gridview));
        send(feedback);
        TestServers.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.send_success), ShadowToast.getTextOfLatestToast());
        JsonArray stored = server.collection("feedbacks");
        JsonObject sent = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("成绩单导出很慢", sent.get("description").getAsString());
        // 问题反馈, the second option, is stored as type id 2.
        assertEquals("2", sent.get("opinionTypeId").getAsString());
        assertEquals("teacher01", sent.get("account").getAsString());

        // back on the list, it is reloaded with the new feedback first
        shadowOf(list).receiveResult(toSend.intent, shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
        TestServers.waitUntil(() -> rows(list, R.id.recyclerView, R.id.content_tv).startsWith("【问题反馈】成绩单导出很慢"));
        assertEquals("【问题反馈】成绩单导出很慢|【功能建议】希望增加课表提醒|【问题反馈】通知附件打不开",
                rows(list, R.id.recyclerView, R.id.content_tv));
        // with the address of the picture it was sent with
        List<String> pictures = ScreenHelper.pictures(list.findViewById(R.id.recyclerView));
        // The stub names feedback uploads after the record id, so the first row's picture URL ends
        // with feedback<id>-icon0.png.
        assertTrue(pictures.toString(), pictures.get(0).endsWith("/files/feedback" + sent.get("id").getAsString() + "-icon0.png"));
    }
}
