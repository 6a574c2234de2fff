/*
 * Opens the class album list from the message tab, checks its rows and dates, then adds an album
 * through AddPhotoActivity: the description is required, one photo is picked, and the upload is
 * sent. It then checks that the stub server stored the album for class "c1" and that the list,
 * reloaded on the OK result, shows the new album with its picture. setUp starts the server and
 * signs in, and both are kept in fields so the test can reach the server's data and the main tabs.
 */
package com.sylevo.mobile.school.portal.ui.portal.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.sylevo.mobile.school.portal.MainTabActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClassAlbumTest {
    /**
     * Kept so the test can read the albums the upload stored.
     */
    private StubServer server;
    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        main = PortalSession.signIn();
    }

    /**
     * A row counts only when one of its texts is the title followed by four spaces. So "春游" does
     * not match a row titled "春游2".
     */
    private static boolean showsRowStarting(Activity activity, String start) {
        List<String> texts = ScreenHelper.rowTexts(activity.findViewById(R.id.recyclerView));
        for (String text : texts) {
            if (text.startsWith(start + "    ")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theClassAlbumsListAndANewAlbumIsSentAndShownWithItsPicture() throws Exception {
        ClassAlbumListActivity list = PortalSession.message(main, "班级相册", ClassAlbumListActivity.class);
        // Retries longer, because the list's first load can answer slowly.
        PortalSession.await(() -> showsRowStarting(list, "秋季运动会"));
        // the loading dialog of the first load closes with the list shown
        assertFalse(com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils.isShowing());
        assertTrue(showsRowStarting(list, "读书月"));
        // PortalSession.texts reads the screen as laid out, while showsRowStarting reads the rows
        // the adapter builds.
        assertTrue(PortalSession.texts(list).contains("2026-10-20"));

        // The same id opens the add screen here and sends the album on the add screen.
        list.findViewById(R.id.titlebar_right_tv).performClick();
        AddPhotoActivity add = TestServers.next(list, AddPhotoActivity.class);
        add.findViewById(R.id.titlebar_right_tv).performClick();
        // With an empty description, sending stops at this toast.
        assertEquals("请添加相册描述", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.photo_edit_text)).setText("春游");
        PortalSession.pickPhoto(add, add.findViewById(R.id.grid_view));
        add.findViewById(R.id.titlebar_right_tv).performClick();
        // The screen finishes only after the upload has been answered.
        PortalSession.await(() -> add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonArray albums = server.collection("albums");
        // The new album is the last entry of the server's collection.
        JsonObject added = albums.get(albums.size() - 1).getAsJsonObject();
        assertEquals("c1", added.get("classid").getAsString());

        // The list reloads from page 1 when the upload screen answers OK.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // Shows that the list was reloaded and not just kept as it was.
        PortalSession.await(() -> showsRowStarting(list, "春游"));
        // For an album with id 7, the name would be album7-icon0.png.
        String picture = "album" + added.get("id").getAsString() + "-icon0.png";
        List<String> pictures = ScreenHelper.pictures(list.findViewById(R.id.recyclerView));
        // endsWith leaves out the server's address prefix; the list itself is the failure message.
        assertTrue(pictures.toString(), pictures.stream().anyMatch(url -> url.endsWith(picture)));
    }
}
