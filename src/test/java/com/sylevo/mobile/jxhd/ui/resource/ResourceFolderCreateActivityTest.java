/*
 * Checks the screen that creates a resource folder inside the folder currently open in the
 * resource list. setUp signs in before each test, so every test starts from freshly loaded server
 * data. The open helper reaches the create screen through the list's add menu. The test first
 * checks the empty-name prompt and then stores a folder under the open folder. Creating the same
 * name again in the same place is refused.
 */
package com.sylevo.mobile.jxhd.ui.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceFolderCreateActivityTest {

    /**
     * Set anew by setUp for every test. The checks read the stored folders from it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = JxhdSession.signIn();
    }

    /** Taps the list's add button and its first choice, a new folder in the open folder. */
    private ResourceFolderCreateActivity open(ResourceListActivity list) {
        list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.add_fab).performClick();
        // Item 0 of the add menu is the new-folder choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return TestServers.next(list, ResourceFolderCreateActivity.class);
    }

    @Test
    public void createsAFolderInTheOpenFolderAndRefusesTheSameNameTwice() {
        ResourceListActivity list = JxhdSession.module(R.id.class_resource_img, ResourceListActivity.class);
        ViewGroup rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        // This waits for the root list so that the row can be clicked.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("课件"));
        SoapScreenTestSupport.clickRow(rows, "课件");
        // The opened folder's file appears only once its contents have loaded, so creation starts
        // with the folder open.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("静夜思课件.ppt"));
        ResourceFolderCreateActivity create = open(list);
        create.findViewById(R.id.create_group_btn).performClick();
        // An empty name is refused at the tap, without a wait.
        assertEquals(create.getString(R.string.input_folder_name), ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.title_et)).setText("教案");
        create.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        boolean stored = false;
        // stored becomes true if any record has the new name and parent "1", the id this test
        // expects for the open folder.
        for (JsonElement e : server.collection("jxFolders")) {
            JsonObject folder = e.getAsJsonObject();
            stored |= "教案".equals(folder.get("folderName").getAsString()) && "1".equals(folder.get("parentId").getAsString());
        }
        assertTrue(stored);

        // The second attempt uses the same name in the same folder.
        ResourceFolderCreateActivity again = open(list);
        ((EditText) again.findViewById(R.id.title_et)).setText("教案");
        again.findViewById(R.id.create_group_btn).performClick();
        // This refusal is awaited, not read at the tap as the empty-name prompt is.
        TestServers.waitUntil(() -> again.getString(R.string.folder_name_has).equals(ShadowToast.getTextOfLatestToast()));
    }
}
