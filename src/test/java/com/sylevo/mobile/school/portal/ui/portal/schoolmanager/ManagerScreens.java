/*
 * Static helpers shared by the school management tests. They reach screens in three ways: a saved
 * login, the 应用 tab's app grid and the portal home's 学校管理 tile. They can also add an app to the
 * stub server and look views up. texts and views first measure and lay the tree out at a fixed
 * size so RecyclerView rows exist, then walk it depth first and collect visible views with the id
 * in tree order. waitRows instead polls the adapter count without laying out, and tapRow climbs
 * from a view to its RecyclerView row.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainActivity;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.tzyjy.teacher.R;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Test support for the school management screens: the session and the rows a screen shows. */
public final class ManagerScreens {

    private ManagerScreens() {
    }

    /** Logs the sample account in the way a saved account does at start. */
    public static MainTabActivity login() {
        return LoggedIn.mainTabs().get();
    }

    /** Makes the server's app of this id and name one of teacher01's apps, and gives it for more fields. */
    public static JsonObject myApp(StubServer server, String id, String name) {
        JsonObject app = new JsonObject();
        app.addProperty("id", id);
        app.addProperty("appName", name);
        app.addProperty("webappname", name);
        app.addProperty("myApp", "teacher01");
        // Added to the live collection, so it affects only requests made after this call; callers
        // add the app before signing in.
        server.collection("apps").add(app);
        return app;
    }

    /** Taps the app of that name in the 应用 tab and gives the screen it opens. */
    public static <T extends android.app.Activity> T app(MainTabActivity main, String name, Class<T> type) {
        // Only the first child of the module scroll area is searched, and it is cast to a
        // GridView.
        ViewGroup pages = main.appFragment.getView().findViewById(com.sylevo.tzyjy.teacher.R.id.scroll_app_module);
        // The grid is added once the app list has loaded, so its presence is awaited first.
        TestServers.waitUntil(() -> pages.getChildCount() > 0);
        android.widget.GridView grid = (android.widget.GridView) pages.getChildAt(0);
        // Every item with the name is clicked; if none matches, no click happens at all.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((com.sylevo.mobile.commonlibrary.basebean.AppModule) grid.getAdapter().getItem(i)).name)) {
                // The view argument is null, so the grid's item listener must work from the
                // position alone.
                grid.performItemClick(null, i, i);
            }
        }
        return TestServers.next(main, type);
    }

    /** The school management menu as the portal home's 学校管理 tile opens it (in MainActivity, which nothing starts). */
    public static SchoolManagerListActivity menu() {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServers.waitUntil(() -> PortalSession.texts(main).contains("学校管理"));
        PortalSession.click(main, "学校管理");
        return TestServers.next(main, SchoolManagerListActivity.class);
    }

    /** Lays the view out and gives the texts of every shown TextView with the id, in order. */
    public static List<String> texts(View root, int id) {
        layout(root);
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void layout(View root) {
        // An exact 1080 by 6000 pixel size makes a RecyclerView bind the rows of the tests' short
        // lists; rows beyond that height would not be created or found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The shown views with the id, in order. */
    public static List<View> views(View root, int id) {
        layout(root);
        List<View> out = new ArrayList<>();
        find(root, id, out);
        return out;
    }

    /** Waits until the list with the id (shown under root) holds n rows, without laying it out. */
    public static void waitRows(View root, int listId, int n) {
        TestServers.waitUntil(() -> {
            // The list is looked up again on every poll, so a list inflated after the call is
            // still found.
            View list = root.findViewById(listId);
            if (list instanceof android.support.v7.widget.RecyclerView) {
                android.support.v7.widget.RecyclerView.Adapter<?> a = ((android.support.v7.widget.RecyclerView) list).getAdapter();
                return a != null && a.getItemCount() == n;
            }
            // An ExpandableListView counts groups, not children; any other view type never
            // satisfies the wait.
            return list instanceof android.widget.ExpandableListView
                    && ((android.widget.ExpandableListView) list).getExpandableListAdapter() != null
                    && ((android.widget.ExpandableListView) list).getExpandableListAdapter().getGroupCount() == n;
        });
    }

    /** Taps the list row holding the view. */
    public static void tapRow(View inner) {
        View v = inner;
        // Climbs parents until the direct child of a RecyclerView, which is the row; the view must
        // lie inside such a row.
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void collect(View v, int id, List<String> out) {
        List<View> found = new ArrayList<>();
        find(v, id, found);
        for (View f : found) {
            // Every matched view is cast to TextView, so the id must belong to text views.
            out.add(((TextView) f).getText().toString());
        }
    }

    private static void find(View v, int id, List<View> out) {
        // Only the view's own visibility is checked, and the children of a hidden view are still
        // searched, so a visible child under a hidden parent is still collected.
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                find(g.getChildAt(i), id, out);
            }
        }
    }
}
