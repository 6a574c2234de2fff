/*
 * Checks class posts: the list, praising, deleting, the detail screen's comments, and creating a
 * post with a picture. All of this runs against the stub server's lives and liveComments
 * collections. setUp starts the server and signs in. openList opens the list from the message tab
 * and waits for a known post. live finds a post record by id, so assertions check what the server
 * stored and not only the screen.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.sylevo.mobile.school.portal.MainTabActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    /**
     * Read by live and by the tests to inspect stored posts and comments.
     */
    private StubServer server;
    /**
     * The signed-in main screen that openList starts from.
     */
    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        main = PortalSession.signIn();
    }

    /** The message tab's 班级动态 row. */
    private DynamicListActivity openList() {
        DynamicListActivity list = PortalSession.message(main, "班级动态", DynamicListActivity.class);
        PortalSession.await(() -> ScreenHelper.rowTexts(list.findViewById(R.id.recyclerView)).contains("今天的春游活动很开心！"));
        return list;
    }

    /**
     * A linear scan by id that returns null when the id is absent; the delete test relies on that
     * null.
     */
    private JsonObject live(String id) {
        for (JsonElement e : server.collection("lives")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theClassListPraisesAndDeletesOwnPosts() {
        DynamicListActivity list = openList();
        assertTrue(PortalSession.texts(list).contains("书法比赛获奖作品展示"));
        // A post of another class is not listed.
        assertFalse(PortalSession.texts(list).contains("二班的科学实验课"));

        // Row 1 is teacher02's post with 2 praises: tapping its count praises it.
        PortalSession.viewWithText(list, "2").performClick();
        // The server count is checked first, then the screen, which updates after the response.
        PortalSession.await(() -> live("1").get("praiseCount").getAsInt() == 3);
        PortalSession.await(() -> PortalSession.texts(list).contains("3"));
        // Row 2 (5 praises) is one teacher01 praised already: tapping it takes the praise back.
        PortalSession.viewWithText(list, "5").performClick();
        // Tapping an already praised post withdraws the praise: 5 becomes 4.
        PortalSession.await(() -> live("2").get("praiseCount").getAsInt() == 4 && PortalSession.texts(list).contains("4"));

        // Only teacher01's own post shows delete.
        PortalSession.visibleView(list, R.id.delete_tv).performClick();
        PortalSession.await(() -> !PortalSession.texts(list).contains("书法比赛获奖作品展示"));
        assertEquals(list.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        // A null from live means the record is gone from the server.
        assertEquals(null, live("2"));
    }

    @Test
    public void theDetailShowsCommentsAndSendsOne() {
        DynamicListActivity list = openList();
        PortalSession.click(list, "今天的春游活动很开心！");
        DynamicDetailActivity detail = TestServers.next(list, DynamicDetailActivity.class);
        PortalSession.await(() -> PortalSession.texts(detail).contains("孩子们玩得很开心"));

        detail.findViewById(R.id.comment_tv).performClick();
        ((EditText) detail.findViewById(R.id.comment_et)).setText("真棒");
        detail.findViewById(R.id.send_tv).performClick();
        // Two comments means the seeded one plus the one just sent.
        PortalSession.await(() -> server.collection("liveComments").size() == 2
                && PortalSession.texts(detail).contains("真棒"));

        detail.findViewById(R.id.praise_tv).performClick();
        // The detail's praise count moves from 2 to 3, matching the server record checked next.
        PortalSession.await(() -> "3".equals(((TextView) detail.findViewById(R.id.praise_tv)).getText().toString()));
        assertEquals(3, live("1").get("praiseCount").getAsInt());

        // deleting one of teacher01's comments: the post counts it no longer when read again
        PortalSession.visibleView(detail, R.id.delete_tv).performClick();
        PortalSession.await(() -> server.collection("liveComments").size() == 1);
        // The stored count drops to 1 once the comment is deleted.
        assertEquals(1, live("1").get("commentCount").getAsInt());
    }

    @Test
    public void aNewPostNeedsTextAndGoesToTheChosenClassWithItsPicture() throws Exception {
        DynamicListActivity list = openList();
        list.findViewById(R.id.titlebar_right_tv).performClick();
        DynamicCreateActivity create = TestServers.next(list, DynamicCreateActivity.class);
        // With empty text the screen only toasts and posts nothing.
        create.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("请填写动态内容", ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.photo_edit_text)).setText("运动会开幕");
        File photo = PortalSession.pickPhoto(create, create.findViewById(R.id.grid_view));
        create.findViewById(R.id.titlebar_right_tv).performClick();
        // RESULT_OK is set once the server has accepted the post.
        PortalSession.await(() -> shadowOf(create).getResultCode() == Activity.RESULT_OK);
        JsonArray lives = server.collection("lives");
        // New posts are appended, so the last record is the one just created.
        JsonObject added = lives.get(lives.size() - 1).getAsJsonObject();
        assertEquals("运动会开幕", added.get("content").getAsString());
        assertEquals("c1", added.get("classid").getAsString());
        // The class list shows the uploaded picture with the new post.
        List<String> pictures = ScreenHelper.pictures(openList().findViewById(R.id.recyclerView));
        // The stub names uploads after the post id, so the picture URL is found by its
        // live<id>-icon0.png ending.
        String picture = pictures.stream().filter(url -> url.endsWith("live" + added.get("id").getAsString() + "-icon0.png"))
                .findFirst().orElseThrow(() -> new AssertionError(pictures.toString()));
        // read back byte for byte as the screen sent it: the compressed copy beside the picked photo
        byte[] sent = Files.readAllBytes(new File(photo.getPath().replace(".png", "compressed.png")).toPath());
        try (InputStream in = new URL(picture).openStream()) {
            // The served picture must equal the compressed file byte for byte.
            assertArrayEquals(sent, in.readAllBytes());
        }
    }
}
