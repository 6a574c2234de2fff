/*
 * Opens the big-picture pager from a class album and checks that it starts on the tapped photo. It
 * also checks that the page title and indicator dots follow page changes. The test enlarges the
 * first album on the stub server before signing in and waits for the album list to load. It then
 * taps the second picture of the row with three pictures and inspects the activity that starts
 * next.
 */
package com.sylevo.mobile.commonlibrary.view.bigpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.album.ClassAlbumListActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
    }

    @Test
    public void thePagerOpensAtTheTappedPhotoAndCountsPages() {
        // the first class album holds three photos; its second is tapped in the message tab's 班级相册 list
        JsonArray photos = server.collection("albums").get(0).getAsJsonObject().getAsJsonArray("albumPictureList");
        // The two appended copies make the album's picture list long enough to form the row with
        // three pictures that the loop below looks for.
        photos.add(photos.get(0).deepCopy());
        photos.add(photos.get(0).deepCopy());
        ClassAlbumListActivity album = PortalSession.message(PortalSession.signIn(), "班级相册", ClassAlbumListActivity.class);
        RecyclerView list = album.findViewById(R.id.recyclerView);
        TestServers.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        for (View row : ScreenHelper.rows(list)) {
            ViewGroup pictures = row.findViewById(R.id.multi_image_view);
            // Only a row with exactly three pictures is tapped, at index 1, the second picture.
            if (pictures.getChildCount() == 3) {
                pictures.getChildAt(1).performClick();
            }
        }
        ImagePagerActivity pager = TestServers.next(album, ImagePagerActivity.class);

        TextView title = pager.findViewById(R.id.title_tv);
        ViewPager viewPager = pager.findViewById(R.id.pager);
        LinearLayout dots = pager.findViewById(R.id.guideGroup);
        // The title is one-based and the pager index zero-based: tapping index 1 gives "2/3" and
        // current item 1.
        assertEquals("2/3", title.getText().toString());
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected());

        // Moving to page 2 must change the title to "3/3" and move the selected dot from index 1
        // to index 2.
        viewPager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
        assertFalse(dots.getChildAt(1).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());
    }
}
