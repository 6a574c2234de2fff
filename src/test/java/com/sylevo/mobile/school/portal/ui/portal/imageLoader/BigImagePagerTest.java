/*
 * Checks that the full-screen viewer opens at the tapped photo. The test reaches the feedback form
 * from the 我的 tab, picks two photos, taps the second, and checks that the pager page and the
 * indicator dots follow each other.
 */
package com.sylevo.mobile.school.portal.ui.portal.imageLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.mine.FeedBackActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigImagePagerTest {

    /**
     * Runs before every test, so the server is up before the screens load.
     */
    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void theSelectedPhotosOpenAtTheTappedOne() {
        // the 我的 tab's feedback form: two photos picked, the second tapped
        MainTabActivity main = LoggedIn.mainTabs().get();
        main.getSupportFragmentManager().findFragmentByTag("fourFragment").getView()
                .findViewById(R.id.tab7).findViewById(R.id.step_rl).performClick();
        FeedBackActivity feedback = TestServers.next(main, FeedBackActivity.class);
        GridView grid = feedback.findViewById(R.id.gridview);
        PortalSession.pickPhotos(feedback, grid, "/sdcard/a.jpg", "/sdcard/b.jpg");
        // Position 1 is the second photo; no item view is passed.
        grid.performItemClick(null, 1, 1);
        BigImagePagerActivity big = TestServers.next(feedback, BigImagePagerActivity.class);

        ViewPager viewPager = big.findViewById(R.id.pager);
        LinearLayout dots = big.findViewById(R.id.guideGroup);
        assertEquals(2, viewPager.getAdapter().getCount());
        // The pager opens on index 1, the tapped photo, and not on the first.
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(2, dots.getChildCount());
        // The dot of the current page is selected, and moving to page 0 moves the selection.
        assertTrue(dots.getChildAt(1).isSelected());
        viewPager.setCurrentItem(0);
        assertTrue(dots.getChildAt(0).isSelected());
    }
}
