/*
 * Tests the detail screen of the class book list, whose data holds two books. The signed-in
 * teacher has already recommended the first and not the second. The first test checks the list
 * row, the detail texts, the hidden recommend block, one comment and the names of the
 * recommenders. The second posts a comment through the dialog and recommends the book. It then
 * checks the counts on screen, in jxComments and jxBooks, and on the refreshed list. The detail
 * views are read through its contentBinding field, fetched by reflection.
 */
package com.sylevo.mobile.jxhd.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.SoapScreenTestSupport;
import com.sylevo.mobile.jxhd.JxhdSession;
import com.sylevo.mobile.jxhd.databinding.BookDescBinding;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @Test
    public void aBookHeRecommendedShowsItsDetailAndComments() throws Exception {
        StubServer server = JxhdSession.signIn();
        BookListActivity activity = JxhdSession.module(R.id.class_book_img, BookListActivity.class);
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        // The adapter stays null until the fragment sets it, so the test checks for null before
        // counting.
        TestServers.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // row skips the list header and counts only rows that hold a title.
        View first = SoapScreenTestSupport.row(list, R.id.title, 0);
        assertEquals("夏洛的网", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // no_read_tv shows the book's recommendation count, the same field the second test sees
        // rise after recommending.
        assertEquals("3", ((TextView) first.findViewById(R.id.no_read_tv)).getText().toString());

        first.performClick();
        BookDescActivity desc = TestServers.next(activity, BookDescActivity.class);
        // The binding is not exposed, so it is read from the activity's field by reflection.
        BookDescBinding binding = ReflectionHelpers.getField(desc, "contentBinding");
        // Detail data arrives asynchronously; the title is the sign that it has loaded.
        TestServers.waitUntil(() -> "夏洛的网".equals(binding.bookTitle.getText().toString()));
        assertEquals("一只小猪和一只蜘蛛的友谊故事。", binding.bookSummaryContent.getText().toString());
        // teacher01 (张明) recommended this book already: no recommend block
        assertEquals(View.INVISIBLE, binding.bookDetailsLl.getVisibility());
        // The count label is the comment string, a space and the number of comments.
        assertEquals(desc.getString(R.string.comment) + " 1", binding.commentPeople.commentCountText.getText().toString());
        RecyclerView comments = binding.commentPeople.commentRecyclerView;
        TestServers.waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("很适合三年级。", ((TextView) SoapScreenTestSupport.row(comments, R.id.answer_content_tv, 0)
                .findViewById(R.id.answer_content_tv)).getText().toString());
        // Recommenders are joined with commas and no spaces.
        TestServers.waitUntil(() -> "张明,李华,王小明家长".equals(binding.commentPeople.peopleNames.getText().toString()));
    }

    @Test
    public void aBookNotYetRecommendedTakesACommentAndHisRecommendation() throws Exception {
        StubServer server = JxhdSession.signIn();
        BookListActivity list = JxhdSession.module(R.id.class_book_img, BookListActivity.class);
        RecyclerView books = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.base_xrv);
        TestServers.waitUntil(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 2);
        // Index 1 is the second book, the one not yet recommended.
        SoapScreenTestSupport.row(books, R.id.title, 1).performClick();
        BookDescActivity desc = TestServers.next(list, BookDescActivity.class);
        BookDescBinding binding = ReflectionHelpers.getField(desc, "contentBinding");
        TestServers.waitUntil(() -> "十万个为什么".equals(binding.bookTitle.getText().toString()));
        assertEquals(desc.getString(R.string.comment) + " 0", binding.commentPeople.commentCountText.getText().toString());
        // one he has not recommended shows the block with 我要推荐
        assertEquals(View.VISIBLE, binding.bookDetailsLl.getVisibility());

        // The title bar's right text opens the comment dialog, and idling the looper lets the
        // dialog show.
        desc.findViewById(R.id.titlebar_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_comment_content)).setText("孩子很喜欢");
        dialog.findViewById(R.id.dialog_comment_send).performClick();
        // Advances the main looper two seconds, so delayed work after send runs before the toast
        // is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServers.waitUntil(() -> desc.getString(R.string.comment_success).equals(ShadowToast.getTextOfLatestToast()));
        TestServers.waitUntil(() -> (desc.getString(R.string.comment) + " 1").equals(binding.commentPeople.commentCountText.getText().toString()));
        assertTrue(server.collection("jxComments").toString().contains("孩子很喜欢"));

        binding.bookActionBtn.performClick();
        TestServers.waitUntil(() -> desc.getString(R.string.opera_success).equals(ShadowToast.getTextOfLatestToast()));
        // The detail shows the new recommendation count, 2, in bookPrice.
        assertEquals("2", binding.bookPrice.getText().toString());
        JsonObject book = server.collection("jxBooks").get(1).getAsJsonObject();
        assertEquals("2", book.get("book_num").getAsString());
        // The teacher's name is appended after the existing recommender, and each name ends with a
        // comma.
        assertEquals("李华,张明,", book.get("bookPeople").getAsString());
        // back on the list, a pull shows the book's 推荐数 raised
        desc.finish();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView) books).refresh();
        // Checks the item count before reading row 1's count, so that count is read from the
        // reloaded rows.
        TestServers.waitUntil(() -> books.getAdapter().getItemCount() == 2 && "2".equals(((TextView) SoapScreenTestSupport.row(books, R.id.title, 1)
                .findViewById(R.id.no_read_tv)).getText().toString()));
    }
}
