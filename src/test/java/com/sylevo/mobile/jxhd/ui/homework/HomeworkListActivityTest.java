/*
 * Checks the class homework list and its detail screen. The first test reads the first laid-out
 * row's title, with its deleted suffix, and its read rate, then opens the detail and waits for the
 * title and the unread names. The second test sends a remark, first empty to get the refusal toast
 * and then with text. It checks that the remark is stored on the first homework record and shown
 * on the detail after returning.
 */
package com.sylevo.mobile.jxhd.ui.homework;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeworkListActivityTest {

    @Test
    public void theClassHomeworkListOpensTheDetailOfARow() throws Exception {
        JxhdSession.signIn();
        HomeworkListActivity activity = JxhdSession.module(R.id.class_homework_rl, HomeworkListActivity.class);
        // Fragment 0 is the pager's class tab.
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.base_xrv);
        // The adapter may still be null when polling starts, so it is checked before its count.
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        // A 1000 by 3000 layout makes the list attach its rows, and the tall height leaves room
        // for both.
        list.layout(0, 0, 1000, 3000);
        View row = null;
        // Children without a title view are skipped, and the first child that has one is taken as
        // the row.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (list.getChildAt(i).findViewById(R.id.title) != null) {
                row = list.getChildAt(i);
            }
        }
        // The title has the has_delete string appended to it, so the expected text joins the two.
        assertEquals("背诵古诗" + activity.getString(R.string.has_delete),
                ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("2/3", ((TextView) row.findViewById(R.id.read_rate)).getText().toString());

        row.performClick();
        HomeWorkDetailActivity detail = TestServers.next(activity, HomeWorkDetailActivity.class);
        TextView title = detail.findViewById(R.id.module_title);
        TestServers.waitUntil(() -> "背诵古诗".equals(title.getText().toString()));
        TextView unread = detail.findViewById(R.id.noread_people);
        // Each detail text is waited on separately, because the detail fills them from server
        // replies.
        TestServers.waitUntil(() -> unread.getText().toString().contains("孙小刚"));
    }

    @Test
    public void aRemarkOnTheHomeworkIsStoredAndShownOnTheDetail() throws Exception {
        StubServer server = JxhdSession.signIn();
        HomeworkListActivity list = JxhdSession.module(R.id.class_homework_rl, HomeworkListActivity.class);
        ViewGroup rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("口算练习"));
        // The row text includes the has_delete suffix, so the click target is built the same way.
        SoapScreenTestSupport.clickRow(rows, "背诵古诗" + list.getString(R.string.has_delete));
        HomeWorkDetailActivity detail = TestServers.next(list, HomeWorkDetailActivity.class);
        TextView title = detail.findViewById(R.id.module_title);
        TestServers.waitUntil(() -> "背诵古诗".equals(title.getText().toString()));

        // The title bar's right-hand text opens the remark form.
        detail.findViewById(R.id.titlebar_right_tv).performClick();
        HomeRemarkActivity remark = TestServers.next(detail, HomeRemarkActivity.class);
        // An empty remark is refused with a toast, and the form stays open for the second try.
        remark.findViewById(R.id.send_remark_bt).performClick();
        assertEquals("评价内容不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.remark_home_et)).setText("背得很熟练");
        remark.findViewById(R.id.send_remark_bt).performClick();
        TestServers.waitUntil(remark::isFinishing);
        assertEquals(remark.getString(R.string.opera_success), ShadowToast.getTextOfLatestToast());
        // Record 0 of jxHomeworks is the homework opened here, and it now holds the remark in
        // evaluation.
        assertEquals("背得很熟练", server.collection("jxHomeworks").get(0).getAsJsonObject().get("evaluation").getAsString());

        // After returning, the detail must reload and show the remark.
        JxhdSession.back(detail, remark);
        TextView evaluation = detail.findViewById(R.id.evalution_content);
        TestServers.waitUntil(() -> "背得很熟练".equals(evaluation.getText().toString()));
    }
}
