package com.sylevo.mobile.jxhd.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CreateHomeworkTest {

    @Test
    public void homeworkWithAnAttachmentIsUploadedAndStored() throws Exception {
        StubServer server = JxhdSession.signIn();
        CreateHomework create = Robolectric.buildActivity(CreateHomework.class).setup().get();
        create.findViewById(R.id.add_homework_btn).performClick();
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());

        AutoCompleteTextView subject = create.findViewById(R.id.class_spinner);
        TestServers.waitUntil(() -> subject.getAdapter() != null && subject.getAdapter().getCount() > 0);
        subject.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((EditText) create.findViewById(R.id.subject_et)).setText("口算练习二");
        ((EditText) create.findViewById(R.id.details_et)).setText("完成第 13 页");

        File sheet = File.createTempFile("sheet", ".pdf");
        Files.write(sheet.toPath(), new byte[] {1, 2, 3});
        create.findViewById(R.id.add_appendix_btn).performClick();
        Intent[] picker = new Intent[1];
        TestServers.waitUntil(() -> (picker[0] = shadowOf(create).getNextStartedActivity()) != null);
        ArrayList<String> docs = new ArrayList<>();
        docs.add(sheet.getPath());
        shadowOf(create).receiveResult(picker[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", docs));

        create.findViewById(R.id.add_homework_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        JsonArray works = server.collection("jxHomeworks");
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals("口算练习二", work.get("title").getAsString());
        assertEquals("数学", work.get("subject").getAsString());
        String remote = work.get("fileName").getAsString();
        assertTrue(new File(new File(TestServers.ftpRoot, "upload"), remote.substring(0, remote.length() - 1)).exists());
    }
}
