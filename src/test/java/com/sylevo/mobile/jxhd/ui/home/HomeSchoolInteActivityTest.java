/*
 * Signs in, waits for the class home to show the head teacher, then replaces the class logo
 * through the file picker. It checks both the stored class record and the file uploaded under the
 * FTP root's classlogo folder, and finally opens the vote module from the same screen.
 */
package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.ui.vote.VoteListActivity;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeSchoolInteActivityTest {

    @Test
    public void theCreatorUploadsANewClassLogoAndOpensAModule() throws Exception {
        StubServer server = JxhdSession.signIn();
        HomeSchoolInteActivity home = JxhdSession.home;
        TextView master = home.findViewById(R.id.header_master_tv);
        TestServers.waitUntil(() -> "张明".equals(master.getText().toString()));

        // The logo file is written to external storage so that JxhdSession.pick can select it from
        // there; three bytes are enough to give a real file to upload.
        File logo = File.createTempFile("logo", ".png", Environment.getExternalStorageDirectory());
        Files.write(logo.toPath(), new byte[] {1, 2, 3});
        home.findViewById(R.id.iv_user_head).performClick();
        JxhdSession.pick(home, logo);
        TestServers.waitUntil(() -> home.getString(R.string.upload_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject cls = server.collection("jxClasses").get(0).getAsJsonObject();
        // The server stores the logo name with a trailing comma; for example, logo42.png is stored
        // as "logo42.png,".
        assertEquals(logo.getName() + ",", cls.get("logoName").getAsString());
        String remote = cls.get("filePath").getAsString();
        // filePath also ends with that comma, so its last character is cut before the file is
        // looked up in classlogo.
        assertTrue(new File(new File(TestServers.ftpRoot, "classlogo"), remote.substring(0, remote.length() - 1)).exists());

        home.findViewById(R.id.class_vote_img).performClick();
        TestServers.next(home, VoteListActivity.class);
    }
}
