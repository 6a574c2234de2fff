/*
 * Drives a Robolectric test through the real screens up to one class's home page. It starts the
 * stub server, grants the storage and camera permissions, and clears the static AppConfig state.
 * Then it opens the main tabs, taps the home-school module and the first class. signIn fills the
 * static main, chooser and home fields, so module, which taps on home, works only after signIn has
 * run in the same test; the class-list tests read chooser too. Each new screen is fetched from the
 * screen that started it with TestServers.next, and back and pick hand a finished screen's result
 * back to its starter, because the tests must do that step themselves.
 */
package com.sylevo.mobile.jxhd;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.jxhd.ui.home.HomeSchoolInteActivity;
import com.sylevo.mobile.jxhd.ui.home.TeacherChooseClassActivity;
import com.sylevo.mobile.jxhd.util.AppConfig;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.tzyjy.teacher.R;

import org.robolectric.RuntimeEnvironment;

import java.io.File;

import droidninja.filepicker.FilePickerActivity;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * The way into the home-school screens for their tests, as the program goes: teacher01 logs in from the
 * launcher, taps the home-school app on the 应用 tab (the class chooser) and then the class 三年级(1)班.
 */
public final class JxhdSession {
    /** The main tabs, the class chooser the home-school app opened, and the class home its first class opened. */
    public static MainTabActivity main;
    /**
     * Static, so these keep the previous test's activities until the next signIn overwrites them.
     */
    public static TeacherChooseClassActivity chooser;
    public static HomeSchoolInteActivity home;

    private JxhdSession() {
    }

    /**
     * Returns the server so the tests can read its collections after acting on the screens.
     */
    public static StubServer signIn() throws Exception {
        StubServer server = TestServers.start();
        // Granted before any screen starts, so a screen's permission check finds them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // as in a new process: no class list, user id, role, book types or offline mark left from an earlier test
        AppConfig.session = null;
        AppConfig.currentUserId = null;
        // Forces the teacher role whatever an earlier test left behind.
        AppConfig.defaultRole = AppConfig.roleTeacher;
        AppConfig.itemList = null;
        AppConfig.isOffline = false;
        main = LoggedIn.mainTabs().get();
        // Returns only once the chooser's class list has rows, so the row lookup below can find
        // the class by its text.
        chooser = chooser(main);
        RecyclerView classes = chooser.findViewById(R.id.my_class_recyclerView);
        SoapScreenTestSupport.clickRow(classes, "三年级(1)班");
        home = TestServers.next(chooser, HomeSchoolInteActivity.class);
        TextView admins = home.findViewById(R.id.class_admin_tv);
        // The admin text filling in shows that the class home has loaded; without this wait,
        // module could tap a view before the home's data arrives.
        TestServers.waitUntil(() -> admins.getText().length() > 0);
        return server;
    }

    /** On the main tabs, taps the home-school app on the 应用 tab and returns the class chooser, its classes loaded. */
    public static TeacherChooseClassActivity chooser(MainTabActivity main) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // The app modules load asynchronously into this container, so it starts empty and its
        // first child is the grid of the first page.
        ViewGroup pages = main.appFragment.getView().findViewById(R.id.scroll_app_module);
        TestServers.waitUntil(() -> pages.getChildCount() > 0);
        GridView grid = (GridView) pages.getChildAt(0);
        for (int i = 0; i < grid.getCount(); i++) {
            // Matches by the module's name, not its position, and does not stop at the first
            // match, so every grid item with that name is clicked.
            if ("家校互动".equals(((AppModule) grid.getItemAtPosition(i)).name)) {
                // Clicks with a null view and uses the position as the id, which is enough to fire
                // the grid's item-click listener.
                grid.performItemClick(null, i, i);
            }
        }
        TeacherChooseClassActivity opened = TestServers.next(main, TeacherChooseClassActivity.class);
        RecyclerView classes = opened.findViewById(R.id.my_class_recyclerView);
        // Waits for the adapter to have items rather than for the views, because rows are bound
        // only when clickRow lays the list out.
        TestServers.waitUntil(() -> classes.getAdapter().getItemCount() > 0);
        return opened;
    }

    /** Taps a module (the view with this id) on the class home and returns the screen it starts. */
    public static <T extends Activity> T module(int id, Class<T> type) {
        // Needs signIn first: home is null until then.
        home.findViewById(id).performClick();
        return TestServers.next(home, type);
    }

    /** Hands the result of a finished screen back to the screen that started it, as Android does. */
    public static void back(Activity from, Activity done) {
        // Gives `from` the intent `done` was started with, plus its result code and data, so
        // `from` runs onActivityResult. Call this only after `done` has set its result, or the
        // code it hands back is whatever `done` held before.
        shadowOf(from).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** In the file picker that the screen started, ticks these files on the device's storage and taps done. */
    @SuppressWarnings("unchecked")
    public static void pick(Activity from, File... files) {
        // Files are matched by name alone against the picker's String adapter. A name the list
        // does not show gives position -1.
        FilePickerActivity picker = TestServers.next(from, FilePickerActivity.class);
        ListView list = picker.findViewById(R.id.file_picker_list);
        for (File file : files) {
            list.performItemClick(null, ((ArrayAdapter<String>) list.getAdapter()).getPosition(file.getName()), 0);
        }
        picker.findViewById(R.id.file_picker_done).performClick();
        // The picker's result reaches `from` only through this call, after done has been tapped.
        back(from, picker);
    }
}
