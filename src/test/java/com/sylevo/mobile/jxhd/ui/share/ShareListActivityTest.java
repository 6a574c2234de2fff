/*
 * Robolectric tests for the share list against a stub server that is signed into before each test.
 * open waits until the seeded share SHARE is shown before it returns. barAction opens the praise
 * bar popup on the first share's row and taps an action by its label. share reads a field of the
 * first stored share. The tests create a share and check the reload, praise and comment on a
 * share, and delete one after confirming.
 */
package com.sylevo.mobile.jxhd.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareListActivityTest {

    /**
     * Content of a seeded share. open waits for it, and the tests use it to find its row.
     */
    private static final String SHARE = "周末亲子阅读《夏洛的网》";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    private ShareListActivity open() {
        ShareListActivity activity = JxhdSession.module(R.id.class_practice_img, ShareListActivity.class);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains(SHARE));
        return activity;
    }

    @Test
    public void aShareCreatedFromTheCircleIsListed() {
        ShareListActivity activity = open();
        View fab = activity.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        ShareCreateActivity create = TestServers.next(activity, ShareCreateActivity.class);
        // Opened from the list's fab, the create screen gets no groupId extra.
        assertNull(create.getIntent().getStringExtra("groupId"));
        ((EditText) create.findViewById(R.id.createdynamic_details)).setText("班级合唱排练");
        create.findViewById(R.id.create_share_button).performClick();
        TestServers.waitUntil(create::isFinishing);

        // the list reloads when the create screen answers OK
        JxhdSession.back(activity, create);
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("班级合唱排练"));
        // the new share shows no praiser or comment of another share
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = SoapScreenTestSupport.texts(list.getChildAt(i));
            if (row.contains("班级合唱排练") || row.contains(SHARE)) {
                assertEquals(row.toString(), row.contains(SHARE), row.contains("李华"));
            }
        }
    }

    @Test
    public void aShareIsPraisedAndCommentedAndTheCommentIsListedOnReload() {
        ShareListActivity activity = open();
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        barAction(activity, list, "赞");
        // Praising raises likeCount to 2 and appends 张明 after the seeded 李华.
        TestServers.waitUntil(() -> "2".equals(share("likeCount")));
        assertEquals("李华,张明", share("likeUsers"));
        // the row now reads 已赞, and a second tap only says so
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).toString().contains("张明"));
        barAction(activity, list, "已赞");
        assertEquals(activity.getString(R.string.has_praised), ShadowToast.getTextOfLatestToast());

        // The comment action brings up the send_content_et input used below.
        barAction(activity, list, "评论");
        ((EditText) activity.findViewById(R.id.send_content_et)).setText("读得真好");
        activity.findViewById(R.id.send_tv).performClick();
        TestServers.waitUntil(() -> server.collection("jxComments").toString().contains("读得真好"));

        // Opening the module again loads the list from the server, so the comment must come from
        // storage.
        ShareListActivity again = open();
        assertTrue(SoapScreenTestSupport.texts(again.findViewById(R.id.recyclerView)).toString().contains("读得真好"));
    }

    @Test
    public void aShareIsDeletedAfterConfirming() {
        ShareListActivity activity = open();
        ViewGroup list = activity.findViewById(R.id.recyclerView);
        SoapScreenTestSupport.texts(list);
        // Child 1, not child 0, holds the first share's row, as in barAction.
        list.getChildAt(1).findViewById(R.id.delete_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two shares are seeded, and one is left after the delete.
        TestServers.waitUntil(() -> server.collection("jxShares").size() == 1);
        TestServers.waitUntil(() -> !SoapScreenTestSupport.texts(list).contains(SHARE));
    }

    /** Opens the praise bar of the first share and taps one of its actions. */
    private void barAction(ShareListActivity activity, ViewGroup list, String action) {
        SoapScreenTestSupport.texts(list);
        list.getChildAt(1).findViewById(R.id.comment_img).performClick();
        // The praise bar is a popup window, so it is found as the application's latest one and not
        // in the activity's views.
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SoapScreenTestSupport.clickRow((ViewGroup) bar, action);
    }

    private String share(String field) {
        JsonArray shares = server.collection("jxShares");
        // Always the first stored share, which is the one barAction acts on in these tests.
        return shares.get(0).getAsJsonObject().get(field).getAsString();
    }
}
