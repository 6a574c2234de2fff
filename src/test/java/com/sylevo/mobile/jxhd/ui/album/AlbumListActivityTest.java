/*
 * Tests the album list opened from the class home. It checks listing and opening an album,
 * deleting one as class admin, and creating one after the name check. Each test starts with a new
 * sign-in and server from setUp. Each checks the result both on screen and in the server's
 * jxAlbums and jxPhotos collections.
 */
package com.sylevo.mobile.jxhd.ui.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumListActivityTest {

    /**
     * Kept from setUp so the tests can read the server's collections.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    @Test
    public void listsTheClassAlbumsByNameAndOpensAnAlbumsPhotos() {
        AlbumListActivity activity = JxhdSession.module(R.id.class_album_img, AlbumListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Albums load asynchronously, so the test waits for one name before checking the other.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("秋季运动会"));
        assertTrue(SoapScreenTestSupport.texts(list).contains("读书月"));

        SoapScreenTestSupport.clickRow(list, "秋季运动会");
        AlbumPhotoListActivity photos = TestServers.next(activity, AlbumPhotoListActivity.class);
        // The clicked album is passed on through the albumId extra, which the test expects to be
        // 601.
        assertEquals("601", photos.getIntent().getStringExtra("albumId"));
        RecyclerView photoList = photos.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> photoList.getAdapter().getItemCount() == 2);
        // Read from the whole window because the album name appears outside the photo list.
        assertTrue(SoapScreenTestSupport.texts(photos.getWindow().getDecorView()).contains("秋季运动会"));
    }

    @Test
    public void aClassAdminDeletesAnAlbumWithItsPhotos() {
        // teacher01 created the class: its home makes the albums deletable
        AlbumListActivity activity = JxhdSession.module(R.id.class_album_img, AlbumListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("秋季运动会"));

        View row = SoapScreenTestSupport.rowOf(list, "秋季运动会");
        // The long click switches the rows into delete mode.
        row.performLongClick();
        // Laid out again so the rows are rebound in their new state before the delete button is
        // looked up.
        SoapScreenTestSupport.texts(list);
        View delete = SoapScreenTestSupport.rowOf(list, "秋季运动会").findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The success toast marks that the server has answered the delete.
        TestServers.waitUntil(() -> activity.getString(R.string.delete_file_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SoapScreenTestSupport.texts(list).contains("秋季运动会"));
        // The album must be gone from jxAlbums, and no photo in jxPhotos may still point at it.
        for (JsonElement e : server.collection("jxAlbums")) {
            assertNotEquals("601", e.getAsJsonObject().get("id").getAsString());
        }
        for (JsonElement e : server.collection("jxPhotos")) {
            assertNotEquals("601", e.getAsJsonObject().get("albumId").getAsString());
        }
    }

    @Test
    public void createAlbumChecksTheNameThenAddsTheAlbumToTheClass() {
        AlbumListActivity list = JxhdSession.module(R.id.class_album_img, AlbumListActivity.class);
        list.findViewById(R.id.add_fab).performClick();
        AlbumCreateActivity create = TestServers.next(list, AlbumCreateActivity.class);
        EditText name = create.findViewById(R.id.album_name_et);
        // Submitting an empty name sets an error on the field built from add_album_name plus the
        // suffix below, and the screen stays open.
        create.findViewById(R.id.ui_submit_btn).performClick();
        assertEquals(create.getString(R.string.add_album_name) + "不能为空！", name.getError().toString());

        name.setText("春游");
        create.findViewById(R.id.ui_submit_btn).performClick();
        // The screen finishes only after a successful save, and it sets RESULT_OK for the album
        // list.
        TestServers.waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        JsonObject added = null;
        for (JsonElement e : server.collection("jxAlbums")) {
            // The new record is found by its url field holding the typed name; the last match
            // wins. If nothing matches, added stays null and the next line fails with a
            // NullPointerException.
            if ("春游".equals(e.getAsJsonObject().get("url").getAsString())) {
                added = e.getAsJsonObject();
            }
        }
        // The album goes to the class that signIn opened, whose id is stored as 101.
        assertEquals("101", added.get("classId").getAsString());
        // The record's title holds the same value as its id.
        assertEquals(added.get("id").getAsString(), added.get("title").getAsString());
    }
}
