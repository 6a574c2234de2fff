package com.sylevo.mobile.jxhd.ui.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ResourceFolderCreateActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
        JxhdSession.signIn();
        AppConfig.defaultRole = AppConfig.roleTeacher;
    }

    private ResourceFolderCreateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceFolderCreateActivity.class);
        intent.putExtra("folderId", "1");
        intent.putExtra("courseId", "1");
        return Robolectric.buildActivity(ResourceFolderCreateActivity.class, intent).setup().get();
    }

    @Test
    public void createsAFolderInTheOpenFolderAndRefusesTheSameNameTwice() {
        ResourceFolderCreateActivity create = open();
        create.findViewById(R.id.create_group_btn).performClick();
        assertEquals(create.getString(R.string.input_folder_name), ShadowToast.getTextOfLatestToast());

        ((EditText) create.findViewById(R.id.title_et)).setText("教案");
        create.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        boolean stored = false;
        for (JsonElement e : server.collection("jxFolders")) {
            JsonObject folder = e.getAsJsonObject();
            stored |= "教案".equals(folder.get("folderName").getAsString()) && "1".equals(folder.get("parentId").getAsString());
        }
        assertTrue(stored);

        ResourceFolderCreateActivity again = open();
        ((EditText) again.findViewById(R.id.title_et)).setText("教案");
        again.findViewById(R.id.create_group_btn).performClick();
        TestServers.waitUntil(() -> again.getString(R.string.folder_name_has).equals(ShadowToast.getTextOfLatestToast()));
    }
}
