package com.sylevo.mobile.commonlibrary.view.bigpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.tzyjy.teacher.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void thePagerOpensAtTheTappedPhotoAndCountsPages() {
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        // as ClassAlbumListActivity opens a tapped photo
        ImagePagerActivity.start(album, Arrays.asList(ApiUrls.rootUrl + "files/a.jpg", ApiUrls.rootUrl + "files/b.jpg",
                ApiUrls.rootUrl + "files/c.jpg"), 1, R.color.practice_blue_color, true);
        ImagePagerActivity pager = TestServers.next(album, ImagePagerActivity.class);

        TextView title = pager.findViewById(R.id.title_tv);
        ViewPager viewPager = pager.findViewById(R.id.pager);
        LinearLayout dots = pager.findViewById(R.id.guideGroup);
        assertEquals("2/3", title.getText().toString());
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected());

        viewPager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
        assertFalse(dots.getChildAt(1).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());
    }
}
