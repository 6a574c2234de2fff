/*
 * Tests for the teacher's home screen, each starting from a stub-server sign-in and a home
 * activity built by Robolectric. The first test waits for the class master and the class admins to
 * load. It then checks the school code, three news rows that stay three after a pull to refresh,
 * and a module badge. The second test seeds pictures and a document in DCIM, opens the logo picker
 * from the header icon, and checks that only images are listed and at most one can be chosen. It
 * then follows the picked image into the crop screen and feeds back crop results, including one
 * whose upload meets a closed FTP port.
 */
package com.sylevo.mobile.jxhd.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.commonlibrary.view.clip.ClipImageActivity;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import droidninja.filepicker.FilePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class JXHDMainActivityTest {

    @Test
    public void theHomeShowsTheTeachersClassAndTheLatestNews() throws Exception {
        JxhdSession.signIn();
        // setup() takes the activity through create, start and resume, so its loads begin here.
        JXHDMainActivity home = Robolectric.buildActivity(JXHDMainActivity.class).setup().get();
        // masterTv and classAdminTv are private fields, read by reflection so the test can wait on
        // their text.
        TextView master = ReflectionHelpers.getField(home, "masterTv");
        TextView admins = ReflectionHelpers.getField(home, "classAdminTv");
        // The admin names arrive joined by a comma; once they show, the class data has loaded.
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        assertEquals("张明", master.getText().toString());
        // Loading the class also sets the static school code.
        assertEquals("101", AppConfig.schoolCode);
        RecyclerView news = home.findViewById(R.id.notice_rlv);
        TestServers.waitUntil(() -> news.getAdapter().getItemCount() == 3);
        // a pull to refresh shows the first page again in place of the rows, not after them
        ((XRecyclerView) news).refresh();
        // XRecyclerView clears its private isRefreshing flag when the reload ends, so the row
        // count is only checked after that.
        TestServers.waitUntil(() -> !(Boolean) ReflectionHelpers.getField(news, "isRefreshing"));
        assertEquals(3, news.getAdapter().getItemCount());
        // the 统计 badge: the class's two statistics
        List<TabEntity2> modules = ReflectionHelpers.getField(home, "applicationItems");
        // The module at index 1 of the private applicationItems list must reach an index of 2.
        TestServers.waitUntil(() -> modules.get(1).index == 2);
    }

    @Test
    public void theClassLogoIsPickedFromThePicturesOnTheDeviceOneAtMost() throws Exception {
        JxhdSession.signIn();
        // Two image files and one .doc are written into DCIM; the .doc must not appear in the
        // picker.
        File pictures = new File(Environment.getExternalStorageDirectory(), "DCIM");
        pictures.mkdirs();
        Files.write(new File(pictures, "a.jpg").toPath(), new byte[] {1});
        Files.write(new File(pictures, "b.png").toPath(), new byte[] {1});
        Files.write(new File(pictures, "plan.doc").toPath(), new byte[] {1});
        JXHDMainActivity home = Robolectric.buildActivity(JXHDMainActivity.class).setup().get();
        TextView admins = ReflectionHelpers.getField(home, "classAdminTv");
        TestServers.waitUntil(() -> "张明,李华".equals(admins.getText().toString()));
        home.findViewById(R.id.header_icon).performClick();
        FilePickerActivity picker = TestServers.next(home, FilePickerActivity.class);
        ListView files = picker.findViewById(R.id.file_picker_list);
        @SuppressWarnings("unchecked")
        android.widget.ArrayAdapter<String> names = (android.widget.ArrayAdapter<String>) files.getAdapter();
        // getPosition returns -1 for a name the adapter does not hold, which shows the document
        // was filtered out.
        assertEquals(-1, names.getPosition("plan.doc"));
        files.performItemClick(null, names.getPosition("a.jpg"), 0);
        // The second pick goes over the limit of one, so it is refused with the file_picker_max
        // toast formatted with 1.
        files.performItemClick(null, names.getPosition("b.png"), 0);
        assertEquals(picker.getString(R.string.file_picker_max, 1), ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.file_picker_done).performClick();
        JxhdSession.back(home, picker);
        // After the picker closes with its one pick, home starts the crop activity with an Intent
        // that carries the picked file.
        Intent clip = shadowOf(home).getNextStartedActivity();
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        // The Intent's URI string is also the assertion message, so a failure prints what was
        // actually sent.
        assertTrue(clip.toUri(0), clip.toUri(0).contains("a.jpg"));

        // a crop left with back brings no data and changes nothing
        shadowOf(home).receiveResult(clip, Activity.RESULT_CANCELED, null);
        // a crop that the FTP server can't be reached for: the dialog closes and the user is told
        int closed;
        // A freshly freed port has no listener, so the FTP upload that follows is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.ftp.port", String.valueOf(closed));
        // The OK result imitates the crop screen by putting a file path in the "bitmap" extra, the
        // same extra the crop test reads back.
        shadowOf(home).receiveResult(clip, Activity.RESULT_OK, new Intent().putExtra("bitmap", new File(pictures, "a.jpg").getPath()));
        TestServers.waitUntil(() -> home.getString(R.string.ftp_upload_file_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be closed after the failed upload, not left open.
        assertFalse(DialogUtils.isShowing());
    }
}
