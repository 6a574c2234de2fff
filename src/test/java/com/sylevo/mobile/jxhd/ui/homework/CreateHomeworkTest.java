/*
 * Walks the homework flow from end to end. It checks that the 我的作业 tab lists only the teacher's
 * own homework, then opens the create form from the class tab and confirms that an empty form is
 * refused without leaving a loading dialog. It then fills in subject, title and details, attaches
 * a PDF and submits. Finally it checks the stored record, the file uploaded under the FTP root's
 * upload folder, and that both the class list and the detail screen show the new homework with its
 * attachment.
 */
package com.sylevo.mobile.jxhd.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.commonwidget.DialogUtils;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CreateHomeworkTest {

    @Test
    public void homeworkWithAnAttachmentIsUploadedAndStored() throws Exception {
        StubServer server = JxhdSession.signIn();
        HomeworkListActivity list = JxhdSession.module(R.id.class_homework_rl, HomeworkListActivity.class);
        // 我的作业: the teacher's own homework only
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Fragment 1 is the second pager page. Its list is read as a plain ViewGroup so that texts
        // can scan its rows.
        ViewGroup mine = list.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(mine).contains("背诵古诗"));
        // 口算练习 must not appear on this tab, although the class tab below does show it.
        assertFalse(SoapScreenTestSupport.texts(mine).toString().contains("口算练习"));
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(0);
        View page = list.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup rows = page.findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("口算练习"));
        page.findViewById(R.id.add_fab).performClick();
        CreateHomework create = TestServers.next(list, CreateHomework.class);
        create.findViewById(R.id.add_homework_btn).performClick();
        // Submitting without a subject shows this toast straight away.
        assertEquals("请选择科目", ShadowToast.getTextOfLatestToast());
        assertFalse(DialogUtils.isShowing()); // a refused form leaves no loading dialog over the screen

        AutoCompleteTextView subject = create.findViewById(R.id.class_spinner);
        // The subject adapter is filled from the server, so it must be non-null and non-empty
        // before an item is picked.
        TestServers.waitUntil(() -> subject.getAdapter() != null && subject.getAdapter().getCount() > 0);
        // Calls the listener directly with position 1; the record check below expects that choice
        // to be 数学.
        subject.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ((EditText) create.findViewById(R.id.subject_et)).setText("口算练习二");
        ((EditText) create.findViewById(R.id.details_et)).setText("完成第 13 页");

        File sheet = File.createTempFile("sheet", ".pdf", Environment.getExternalStorageDirectory());
        Files.write(sheet.toPath(), new byte[] {1, 2, 3});
        create.findViewById(R.id.add_appendix_btn).performClick();
        JxhdSession.pick(create, sheet);

        create.findViewById(R.id.add_homework_btn).performClick();
        // Waiting for the form to finish covers both the upload and the save before the toast and
        // the records are checked.
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.create_success), ShadowToast.getTextOfLatestToast());
        JsonArray works = server.collection("jxHomeworks");
        // The new homework is the last entry in jxHomeworks.
        JsonObject work = works.get(works.size() - 1).getAsJsonObject();
        assertEquals("口算练习二", work.get("title").getAsString());
        assertEquals("数学", work.get("subject").getAsString());
        String remote = work.get("fileName").getAsString();
        // fileName ends with a comma (for example, sheet7.pdf is stored as "sheet7.pdf,"), so the
        // last character is cut before the file is looked up in upload.
        assertTrue(new File(new File(TestServers.ftpRoot, "upload"), remote.substring(0, remote.length() - 1)).exists());

        // back on the class list the new homework shows at once, not as deleted, and its detail shows the attachment
        JxhdSession.back(list, create);
        // The list reloads on return, and waiting for the new title covers that reply.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("口算练习二"));
        SoapScreenTestSupport.clickRow(rows, "口算练习二");
        HomeWorkDetailActivity detail = TestServers.next(list, HomeWorkDetailActivity.class);
        ViewGroup files = detail.findViewById(R.id.appendix_listview);
        // The detail lists the attachment under its stored name without the trailing comma.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(files).contains(remote.substring(0, remote.length() - 1)));
    }
}
