/*
 * Robolectric tests for resource list navigation, run against a stub server that is signed into
 * afresh before each test. Breadcrumbs in resouorce_path_rv track the open folder, and tapping one
 * reloads that level. The second test makes folders, one inside the open folder and one after
 * going back by a breadcrumb. It then uploads a file and checks that the share question is asked
 * only once. Last it returns to the root, where none of the new subfolders are listed.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    @Test
    public void opensAFolderUnderTheBreadcrumbAndGoesBackToTheSubjects() {
        ResourceListActivity activity = JxhdSession.module(R.id.class_resource_img, ResourceListActivity.class);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup list = page.findViewById(R.id.base_xrv);
        // resouorce_path_rv holds the breadcrumb, whose first entry is the subject string.
        ViewGroup path = page.findViewById(R.id.resouorce_path_rv);
        // The root level lists the subject folders, 练习题 and 课件 among them.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("练习题"));
        assertTrue(SoapScreenTestSupport.texts(list).contains("课件"));
        assertTrue(SoapScreenTestSupport.texts(path).contains(activity.getString(R.string.subject)));

        SoapScreenTestSupport.clickRow(list, "课件");
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("静夜思课件.ppt"));
        List<String> texts = SoapScreenTestSupport.texts(list);
        // An open folder shows only its own contents. The list's texts are the failure message.
        assertFalse(texts.toString(), texts.contains("口算练习.doc"));
        assertTrue(SoapScreenTestSupport.texts(path).contains("课件"));

        // Tapping the subject crumb returns to the root and drops the 课件 crumb.
        SoapScreenTestSupport.clickRow(path, activity.getString(R.string.subject));
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("练习题"));
        assertFalse(SoapScreenTestSupport.texts(path).contains("课件"));
    }

    @Test
    public void aFolderCreatedInTheOpenFolderIsListedThere() throws Exception {
        // the class chooser (from the 应用 tab) sets the id that the create screen posts
        ResourceListActivity activity = JxhdSession.module(R.id.class_resource_img, ResourceListActivity.class);
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup list = page.findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("课件"));
        SoapScreenTestSupport.clickRow(list, "课件");
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("静夜思课件.ppt"));

        page.findViewById(R.id.add_fab).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ResourceFolderCreateActivity create = TestServers.next(activity, ResourceFolderCreateActivity.class);
        ((EditText) create.findViewById(R.id.title_et)).setText("教案");
        create.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        // the create screen's post on RxBus reloads the open folder
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("教案"));
        // The reload after the create keeps the open folder's own file as well as the new folder.
        assertTrue(SoapScreenTestSupport.texts(list).contains("静夜思课件.ppt"));

        // into the new folder and back by the crumb: a folder made there goes into the crumb's folder
        ViewGroup path = page.findViewById(R.id.resouorce_path_rv);
        SoapScreenTestSupport.clickRow(list, "教案");
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(path).contains("教案"));
        // Going back by the crumb must also reset the folder that the next create posts to.
        SoapScreenTestSupport.clickRow(path, "课件");
        assertTrue(SoapScreenTestSupport.texts(list).contains("静夜思课件.ppt")); // the crumb's list, kept across the reload
        page.findViewById(R.id.add_fab).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ResourceFolderCreateActivity second = TestServers.next(activity, ResourceFolderCreateActivity.class);
        ((EditText) second.findViewById(R.id.title_et)).setText("讲义");
        second.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("讲义"));
        // 讲义 must have parent "1", the crumb's folder, and not the 教案 folder that was open just
        // before.
        for (JsonElement e : server.collection("jxFolders")) {
            if ("讲义".equals(e.getAsJsonObject().get("folderName").getAsString())) {
                assertEquals("1", e.getAsJsonObject().get("parentId").getAsString());
            }
        }

        // a file uploaded there shows by its own name, with its uploader
        File doc = new File(Environment.getExternalStorageDirectory(), "朗读指导.doc");
        // Any content will do. Three bytes are enough for a non-empty upload.
        Files.write(doc.toPath(), new byte[] {1, 2, 3});
        page.findViewById(R.id.add_fab).performClick();
        // Item 1 of the add menu starts a file upload.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        JxhdSession.pick(activity, doc);
        String share = activity.getString(R.string.share_to_other_class);
        // The question about sharing to another class appears after the pick. Its negative button
        // declines and lets the upload go on.
        TestServers.waitUntil(() -> share.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("朗读指导.doc"));
        // the question was asked once: no second one is left to upload the file again
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == activity
                    && dialog instanceof android.app.AlertDialog
                    && share.equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage())));
        }
        // The uploaded file's row shows 张明 in pub_author.
        assertEquals("张明", ((TextView) SoapScreenTestSupport.rowOf(list, "朗读指导.doc").findViewById(R.id.pub_author)).getText().toString());

        // the subfolders are not at the root
        SoapScreenTestSupport.clickRow(path, activity.getString(R.string.subject));
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(list).contains("练习题"));
        assertFalse(SoapScreenTestSupport.texts(list).contains("教案"));
    }
}
