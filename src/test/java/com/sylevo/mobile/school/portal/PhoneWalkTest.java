/*
 * A Robolectric walk through the app at a fixed phone size with native graphics, where every step
 * is a touch instead of performClick. tap idles the main looper and checks that the target is
 * shown, has a size and has its centre inside the root view. It then sends a down and an up at
 * that centre through the root, so hit-testing decides which view gets them, and a temporary touch
 * listener records whether the target did. The test logs in, then works through the message,
 * application and mine tabs, and opens checks and finishes each screen a tap leaves to.
 */
package com.sylevo.mobile.school.portal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.jxhd.ui.home.TeacherChooseClassActivity;
import com.sylevo.mobile.school.portal.login.LoginActivity;
import com.sylevo.mobile.school.portal.ui.portal.application.ApplicationEditActivity;
import com.sylevo.mobile.school.portal.ui.portal.dynamic.DynamicListActivity;
import com.sylevo.mobile.school.portal.userinfo.SettingActivity;
import com.sylevo.mobile.school.portal.userinfo.UserInfoActivity;
import com.sylevo.tzyjy.teacher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch: each control is tapped where
 * it shows, so one that is 0 px, off the screen or under another view fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    /** Touches the middle of the view in its window, as a finger does, and checks the touch reached it. */
    static void tap(View view) {
        // Runs pending layout and posted work first, so sizes and positions are current.
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Falls back to the class name for views without an id, since getResourceEntryName needs a
        // real id.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // Example: a view at 20,100 in its window, 200 x 48 px, is touched at 120,124.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Checked against the root's size because the coordinates are in window space, which the
        // root fills.
        assertTrue(name + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        boolean[] reached = new boolean[1];
        // Returning false leaves the event to the view's own handling, so its click still happens;
        // the listener only records.
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time so they form a single gesture; sending them to the root
        // lets parents and overlapping siblings take part in dispatch.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Removed before the assertion, so a failed tap never leaves the listener on the view.
        view.setOnTouchListener(null);
        assertTrue(name + " is covered: the touch did not reach it", reached[0]);
        // a list performs its item click once the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Checks that the expected screen opened and finishes it, so it does not stay open while the
     * walk goes on from the main tabs.
     */
    static <T extends Activity> void opens(Activity from, Class<T> screen) {
        TestServers.next(from, screen).finish();
    }

    @Test
    public void fromTheLauncherEveryTapReachesItsControl() throws Exception {
        TestServers.start();
        // Clears statics that other tests may have left, before the launcher runs.
        LoggedIn.freshStart();
        LoginActivity login = LoggedIn.loginScreen();
        EditText name = login.findViewById(R.id.ui_username_input);
        tap(name);
        name.setText("teacher01");
        EditText password = login.findViewById(R.id.ui_password_input);
        tap(password);
        password.setText("123456");
        tap(login.findViewById(R.id.login_btn));
        MainTabActivity main = TestServers.next(login, MainTabActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);

        // 消息: the class dynamics row
        RecyclerView messages = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView().findViewById(R.id.recyclerView);
        // The row tapped is the second child, index 1, so at least two rows must be bound.
        TestServers.waitUntil(() -> messages.getChildCount() > 1);
        tap(messages.getChildAt(1));
        opens(main, DynamicListActivity.class);

        // 应用: edit my apps, and the home-school app
        tap(tabs.getChildAt(2));
        View apps = main.appFragment.getView();
        tap(apps.findViewById(R.id.titlebar_right_tv));
        opens(main, ApplicationEditActivity.class);
        // The grid is the first child of the module container; tapping index 3 needs more than
        // three cells.
        GridView grid = (GridView) ((ViewGroup) apps.findViewById(R.id.scroll_app_module)).getChildAt(0);
        TestServers.waitUntil(() -> grid.getChildCount() > 3);
        tap(grid.getChildAt(3));
        opens(main, TeacherChooseClassActivity.class);

        // 我的: a row, the telephone dialog and the settings
        tap(tabs.getChildAt(3));
        // Fragments are looked up by tag, so these tags must match the ones MainTabActivity adds
        // them with.
        View mine = main.getSupportFragmentManager().findFragmentByTag("fourFragment").getView();
        // tab3, tab4 and tab8 are rows that all contain a step_rl, so each search starts from the
        // row's own id.
        tap(mine.findViewById(R.id.tab3).findViewById(R.id.step_rl));
        opens(main, UserInfoActivity.class);
        tap(mine.findViewById(R.id.tab4).findViewById(R.id.step_rl));
        // Read right after the tap, so the latest dialog is the one that tap showed.
        Dialog phone = ShadowDialog.getLatestDialog();
        tap(phone.findViewById(R.id.cancel_tv));
        // Tapping cancel must dismiss the dialog, not only receive the touch.
        assertFalse(phone.isShowing());
        tap(mine.findViewById(R.id.tab8).findViewById(R.id.step_rl));
        // Settings is not finished; the walk ends there with its last dialog.
        SettingActivity settings = TestServers.next(main, SettingActivity.class);
        tap(settings.findViewById(R.id.clear_cache_tv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
