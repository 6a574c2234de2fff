/*
 * Drives the share-create screen from the share list against the stub server that setUp signs
 * into. An empty share is refused. A text file is then ticked in the file picker, where a picture
 * in the same directory is not offered. When posted, the file is uploaded under
 * TestServers.ftpRoot in an uploadimage directory. The share record stored in jxShares names the
 * class, the file and an appendix.
 */
package com.sylevo.mobile.jxhd.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.ListView;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import droidninja.filepicker.FilePickerActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShareCreateActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    @Test
    public void anEmptyShareIsRefusedAndAShareWithAFileIsUploadedOverFtpThenPosted() throws Exception {
        ShareListActivity list = JxhdSession.module(R.id.class_practice_img, ShareListActivity.class);
        list.findViewById(R.id.fab).performClick();
        ShareCreateActivity activity = TestServers.next(list, ShareCreateActivity.class);
        // No content and no file: the content prompt is shown at once.
        activity.findViewById(R.id.create_share_button).performClick();
        assertEquals(activity.getString(R.string.input_share_content), ShadowToast.getTextOfLatestToast());

        // a document on the device's storage, ticked in the picker (a picture there is not offered)
        File storage = new File(Environment.getExternalStorageDirectory(), "Documents");
        // Documents may not exist yet on the Robolectric external storage, so it is created before
        // the writes.
        storage.mkdirs();
        File picked = new File(storage, "notes.txt");
        Files.write(picked.toPath(), "班级读书笔记".getBytes(StandardCharsets.UTF_8));
        // The one-byte picture sits beside the text file so the test can show the picker leaves it
        // out.
        Files.write(new File(storage, "class.png").toPath(), new byte[] {1});
        activity.findViewById(R.id.add_appendix).performClick();
        FilePickerActivity picker = TestServers.next(activity, FilePickerActivity.class);
        ListView files = picker.findViewById(R.id.file_picker_list);
        @SuppressWarnings("unchecked")
        android.widget.ArrayAdapter<String> names = (android.widget.ArrayAdapter<String>) files.getAdapter();
        // A position of -1 means the adapter holds no such name.
        assertEquals(-1, names.getPosition("class.png"));
        // The click goes to the position of notes.txt in the adapter, so it does not depend on the
        // order of the listing.
        files.performItemClick(null, names.getPosition("notes.txt"), 0);
        picker.findViewById(R.id.file_picker_done).performClick();
        // Tapping done closes the picker at once.
        assertTrue(picker.isFinishing());
        // The test returns to the create screen so that the picked file is attached before
        // posting.
        JxhdSession.back(activity, picker);

        ((EditText) activity.findViewById(R.id.createdynamic_details)).setText("周末亲子阅读心得");
        activity.findViewById(R.id.create_share_button).performClick();
        TestServers.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Uploaded files are stored under a different name, so they are matched by their .txt
        // extension and their UTF-8 content.
        File[] uploaded = new File(TestServers.ftpRoot, "uploadimage").listFiles();
        assertNotNull(uploaded);
        boolean found = false;
        for (File f : uploaded) {
            found |= f.getName().endsWith(".txt") && new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).equals("班级读书笔记");
        }
        assertTrue(found);
        JsonObject share = null;
        for (JsonElement e : server.collection("jxShares")) {
            // The record posted by this test is the one whose content equals the typed text.
            if ("周末亲子阅读心得".equals(e.getAsJsonObject().get("content").getAsString())) {
                share = e.getAsJsonObject();
            }
        }
        // The share carries class id 101.
        assertEquals("101", share.get("classId").getAsString());
        // fileName holds the picked file's own name followed by a comma.
        assertEquals(picked.getName() + ",", share.get("fileName").getAsString());
        // The first appendix keeps the stored name, which ends in .txt like the uploaded copy.
        assertTrue(share.getAsJsonArray("appendixes").get(0).getAsJsonObject().get("fileUseName").getAsString().endsWith(".txt"));
    }
}
