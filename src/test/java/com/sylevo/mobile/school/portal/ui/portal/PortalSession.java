/*
 * Static helpers that the portal tests share. They sign in and wait until the message tab has its
 * class, open a message-tab row, retry waits, feed photos to an upload screen through a faked
 * picker result, and read or click views by text or id. texts() is the base for the others: it
 * lays out the whole window and idles the main looper, so viewWithText, click and visibleView call
 * it first and search only after pending work has run.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.school.portal.login.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test support for the portal screens: the session login sets, and the texts a screen shows. */
public final class PortalSession {
    /**
     * Static helpers only; the class is never instantiated.
     */
    private PortalSession() {
    }

    /** Logs teacher01 in through SplashActivity and waits for the message tab to take the first class. */
    public static MainTabActivity signIn() {
        MainTabActivity main = LoggedIn.mainTabs().get();
        // Returns only once AppState.userName reads "c1". ClassAlbumTest expects the same value as
        // a new album's classid.
        TestServers.waitUntil(() -> "c1".equals(AppState.userName));
        return main;
    }

    /** Taps the message tab's row of that title (班级动态, 班级相册, 班级通知) and gives the screen it opens. */
    public static <T extends Activity> T message(MainTabActivity main, String title, Class<T> type) {
        // This is the same message-tab fragment that PushDeliveryTest reads by this tag.
        View tab = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView();
        // clickRow builds every row through the adapter, so a title is found even when it lies
        // beyond the part of the list that is laid out.
        ScreenHelper.clickRow(tab.findViewById(com.sylevo.tzyjy.teacher.R.id.recyclerView), title);
        return TestServers.next(main, type);
    }

    /** TestServers.waitUntil with a longer limit (a busy machine answers slowly). */
    public static void await(BooleanSupplier condition) {
        // At most four calls of TestServers.waitUntil. Only the fourth AssertionError, at i == 3,
        // is rethrown; any other exception leaves at once.
        for (int i = 0; ; i++) {
            try {
                TestServers.waitUntil(condition);
                return;
            } catch (AssertionError e) {
                if (i == 3) {
                    throw e;
                }
            }
        }
    }

    /** Picks one photo (a small PNG) through the photo grid's add cell, as the upload screens start the picker. */
    public static File pickPhoto(Activity activity, GridView grid) throws IOException {
        // The file is given back to the caller, so a test can match the upload to it.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap is enough for a real PNG file; PNG compression ignores the quality
            // of 100.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhotos(activity, grid, photo.getPath());
        return photo;
    }

    /** Picks these paths through the photo grid's add cell. */
    public static void pickPhotos(Activity activity, GridView grid, String... paths) {
        // Granted up front so that a permission request does not get in the way of the add cell
        // starting the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add cell is the grid's last position; a null view is enough for performItemClick to
        // reach the listener.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        TestServers.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Taken off both lists of started activities, so the caller's own entries come next.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        // Delivers the picked paths to the activity's result handling as a RESULT_OK with
        // SELECTED_PHOTOS. The extra needs an ArrayList, hence the copy.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(paths))));
    }

    /** Lays the activity out and returns the texts of its visible text views. */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The second pass lays out views that work run during the first idle made visible or
        // added; each 100 ms idle also lets delayed posts run.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Only visible views count, so texts in hidden rows or tabs are left out.
        return ScreenHelper.texts(root);
    }

    /** The first visible text view showing exactly text. */
    public static View viewWithText(Activity activity, String text) {
        // Called for its layout and looper work; the list it returns is not used.
        texts(activity);
        return ScreenHelper.find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing text, or its nearest ancestor that listens for clicks (a list row). */
    public static void click(Activity activity, String text) {
        texts(activity);
        ScreenHelper.clickText(activity.getWindow().getDecorView(), text);
    }

    /** The first visible view with this id (list rows repeat ids, some hidden). */
    public static View visibleView(Activity activity, int id) {
        texts(activity);
        // The search runs after the layout, so visibility reflects the latest data.
        return findVisible(activity.getWindow().getDecorView(), id);
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE hides its whole subtree, so a
     * matching id under a hidden parent is skipped.
     */
    private static View findVisible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
