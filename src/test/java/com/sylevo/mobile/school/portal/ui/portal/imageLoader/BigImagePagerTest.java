package com.sylevo.mobile.school.portal.ui.portal.imageLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.sylevo.mobile.TestServers;
import com.sylevo.tzyjy.teacher.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigImagePagerTest {

    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void theSelectedPhotosOpenAtTheTappedOne() {
        Activity feedback = Robolectric.buildActivity(Activity.class).setup().get();
        // as FeedBackActivity opens one of its selected photos
        BigImagePagerActivity.start(feedback, Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), 1);
        BigImagePagerActivity big = TestServers.next(feedback, BigImagePagerActivity.class);

        ViewPager viewPager = big.findViewById(R.id.pager);
        LinearLayout dots = big.findViewById(R.id.guideGroup);
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(2, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected());
        viewPager.setCurrentItem(0);
        assertTrue(dots.getChildAt(0).isSelected());
    }
}
