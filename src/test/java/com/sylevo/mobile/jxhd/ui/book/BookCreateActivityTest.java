/*
 * Tests creating a book from the class book list. The form refuses to submit without a cover. With
 * a picked cover the book is saved, and the cover lands in the FTP root under book. Once the
 * create screen's result is handed back, the list shows the new book. The list and its add button
 * live in the first fragment of BookListActivity.
 */
package com.sylevo.mobile.jxhd.ui.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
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
public class BookCreateActivityTest {

    @Test
    public void aBookWithItsCoverIsUploadedAndStored() throws Exception {
        StubServer server = JxhdSession.signIn();
        BookListActivity list = JxhdSession.module(R.id.class_book_img, BookListActivity.class);
        // The list page is the activity's first fragment, not a view of the activity itself.
        View page = list.getSupportFragmentManager().getFragments().get(0).getView();
        ViewGroup rows = page.findViewById(R.id.base_xrv);
        // Waits for the first load, so the later wait for the new book sees a reload and not the
        // first page still arriving.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).size() > 0);
        page.findViewById(R.id.add_fab).performClick();
        BookCreateActivity create = TestServers.next(list, BookCreateActivity.class);
        AutoCompleteTextView classify = create.findViewById(R.id.spinner_fenlei_purpose);
        // The classifications load asynchronously, so the adapter may be null or empty at first.
        TestServers.waitUntil(() -> classify.getAdapter() != null && classify.getAdapter().getCount() > 0);
        classify.setText(classify.getAdapter().getItem(0).toString());
        // setText alone selects nothing, so the item-click listener is called for position 0 as a
        // tap would. It gets null parent and view, so it must read only the position.
        classify.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) create.findViewById(R.id.book_author_et)).setText("小王子");
        ((EditText) create.findViewById(R.id.book_number_et)).setText("圣埃克苏佩里");
        ((EditText) create.findViewById(R.id.book_mark_et)).setText("人民文学出版社");
        ((EditText) create.findViewById(R.id.book_score_et)).setText("值得一读");
        // Submitting without a cover shows choose_book_photo and stays on the form.
        create.findViewById(R.id.create_new_book_btn).performClick();
        assertEquals(create.getString(R.string.choose_book_photo), ShadowToast.getTextOfLatestToast());

        File cover = File.createTempFile("cover", ".jpg", Environment.getExternalStorageDirectory());
        Files.write(cover.toPath(), new byte[] {1, 2, 3});
        // Tapping the cover area opens the file picker that pick waits for.
        create.findViewById(R.id.new_book_cover_bg).performClick();
        JxhdSession.pick(create, cover);

        create.findViewById(R.id.create_new_book_btn).performClick();
        TestServers.waitUntil(create::isFinishing);
        assertEquals(create.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        JsonArray books = server.collection("jxBooks");
        // The new book is taken as the last entry of jxBooks.
        JsonObject book = books.get(books.size() - 1).getAsJsonObject();
        // The title the server stores is the text typed into book_author_et.
        assertEquals("小王子", book.get("book_title").getAsString());
        assertEquals(classify.getAdapter().getItem(0).toString(), book.get("typeName").getAsString());
        String image = book.get("book_image").getAsString();
        assertTrue(image.endsWith(".jpg"));
        // The stored image name is looked up under the FTP root's book folder.
        assertTrue(new File(new File(TestServers.ftpRoot, "book"), image).exists());

        // back on the list the new book shows at once
        JxhdSession.back(list, create);
        // The list reloads only after it has been given the create screen's result.
        TestServers.waitUntil(() -> SoapScreenTestSupport.texts(rows).contains("小王子"));
    }
}
