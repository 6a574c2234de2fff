/*
 * Signs in to the stub server, opens the class album list and enters the album "读书月", which starts
 * out empty. A photo picked through the file picker is then checked in three places: the list, the
 * stub's jxPhotos records and the bytes on the test FTP root. The picker is opened again and left
 * with back, to check that nothing is uploaded a second time. Last, the FTP port property is
 * pointed at a port with no listener, so the next upload fails with a toast and the list stays at
 * one photo.
 */
package com.sylevo.mobile.jxhd.ui.album;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;
import droidninja.filepicker.FilePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoListActivityTest {

    /**
     * The stub server returned by sign-in; the test reads its stored collections to see what the
     * app sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    @Test
    public void pickedPhotosAreUploadedOverFtpAddedToTheAlbumAndShown() throws Exception {
        AlbumListActivity albums = JxhdSession.module(R.id.class_album_img, AlbumListActivity.class);
        RecyclerView rows = albums.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("读书月"));
        SoapScreenTestSupport.clickRow(rows, "读书月");
        AlbumPhotoListActivity activity = TestServers.next(albums, AlbumPhotoListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The empty album reports itself with the no_data toast, so waiting for that toast means
        // the first load has finished.
        TestServers.waitUntil(() -> activity.getString(R.string.no_data).equals(ShadowToast.getTextOfLatestToast()));

        // The file is created under external storage, where the picker looks for files. Its three
        // known bytes are compared with the uploaded copy later.
        File photo = File.createTempFile("reading", ".jpg", Environment.getExternalStorageDirectory());
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        activity.findViewById(R.id.add_fab).performClick();
        JxhdSession.pick(activity, photo);

        // One row means the upload finished and the album reloaded with the new photo.
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(activity.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast());
        String stored = null;
        // The loop scans every stored photo for album 602 and keeps the name from the last match,
        // which is the name the app gave the upload.
        for (JsonElement e : server.collection("jxPhotos")) {
            if ("602".equals(e.getAsJsonObject().get("albumId").getAsString())) {
                stored = e.getAsJsonObject().get("imageUseName").getAsString();
            }
        }
        assertTrue(stored.endsWith(".jpg"));
        // Uploaded photos land in the "photo" folder under the FTP root, stored under the name the
        // app recorded.
        File uploaded = new File(new File(TestServers.ftpRoot, "photo"), stored);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(uploaded.toPath()));

        // the picker opened again and left with back: nothing is sent again
        activity.findViewById(R.id.add_fab).performClick();
        FilePickerActivity picker = TestServers.next(activity, FilePickerActivity.class);
        picker.onBackPressed();
        JxhdSession.back(activity, picker);
        assertFalse(com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils.isShowing());
        // Two seconds of idle time let any delayed work from the cancelled pick run, so the
        // unchanged count below proves nothing was sent.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(1, list.getAdapter().getItemCount());

        // a photo picked while the FTP server can't be reached: the dialog closes and the user is told
        int closed;
        // Binding port 0 gets a free port from the system. Closing the socket at the end of the
        // try block leaves that port with nothing listening, so an FTP connection to it is
        // refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.ftp.port", String.valueOf(closed));
        File unsent = File.createTempFile("unsent", ".jpg", Environment.getExternalStorageDirectory());
        activity.findViewById(R.id.add_fab).performClick();
        JxhdSession.pick(activity, unsent);
        // The failure shows as the ftp_upload_file_fail toast, the progress dialog is gone and the
        // album still holds only the first photo.
        TestServers.waitUntil(() -> activity.getString(R.string.ftp_upload_file_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
