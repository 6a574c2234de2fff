/*
 * Checks the app grid on the main tabs against a stub server. One test removes an app in the edit
 * screen, checks the server record, and then checks that the grid reloads without that app once
 * the activity resumes. The other test opens the app centre and fetches the page its web view
 * loaded. gridNames is the shared reader of the grid. Server collections must be edited before
 * logging in, because the grid is filled from them at login.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.google.gson.JsonElement;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.school.portal.LoggedIn;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.main.MoreApplicationActivity;
import com.sylevo.tzyjy.teacher.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApplicationEditTest {

    /**
     * Reads only the first page's grid (child 0), so apps on later pages are left out. It waits
     * first because the module pages are added after the fragment's view exists.
     */
    private static String gridNames(MainTabActivity main) {
        ViewGroup pages = main.appFragment.getView().findViewById(R.id.scroll_app_module);
        TestServers.waitUntil(() -> pages.getChildCount() > 0);
        GridView grid = (GridView) pages.getChildAt(0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The separator is skipped for index 0, so items A, B, C join as "A,B,C".
            names.append(i == 0 ? "" : ",").append(((com.sylevo.mobile.commonlibrary.basebean.AppModule) grid.getAdapter().getItem(i)).name);
        }
        return names.toString();
    }

    @Test
    public void removingAnAppStoresItAndTheAppsTabShowsTheRest() throws Exception {
        StubServer server = TestServers.start();
        // This runs before LoggedIn.mainTabs, so the grid loaded at login already sees the app as
        // another user's and leaves it out.
        for (JsonElement app : server.collection("apps")) { // another user's app is not in teacher01's grid
            if ("校内黄页".equals(app.getAsJsonObject().get("appName").getAsString())) {
                app.getAsJsonObject().addProperty("myApp", "teacher02");
            }
        }
        ActivityController<MainTabActivity> controller = LoggedIn.mainTabs();
        MainTabActivity main = controller.get();
        // Six names here match the six items the edit grid must show next.
        assertEquals("事务通知,教学周历,报修,家校互动,校历,车辆申请", gridNames(main));

        main.appFragment.getView().findViewById(R.id.titlebar_right_tv).performClick();
        ApplicationEditActivity edit = TestServers.next(main, ApplicationEditActivity.class);
        GridView grid = edit.findViewById(R.id.drag_grid_view);
        assertEquals(6, grid.getAdapter().getCount());
        // Position 1 is the second app. The later server check and the reloaded grid show it is
        // 教学周历.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.delete_icon).performClick();
        assertEquals(5, grid.getAdapter().getCount());

        edit.findViewById(R.id.titlebar_right_tv).performClick();
        // Saving posts the changed list and the screen finishes after the reply. So the result
        // code and toast are read only after this wait.
        TestServers.waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(edit.getString(R.string.opera_success), ShadowToast.getTextOfLatestToast());
        for (JsonElement app : server.collection("apps")) {
            if ("教学周历".equals(app.getAsJsonObject().get("appName").getAsString())) {
                // The stub marks an app as no longer one of the user's by leaving its myApp field
                // empty.
                assertEquals("", app.getAsJsonObject().get("myApp").getAsString());
            }
        }

        // back on the main tabs the apps tab loads my apps again
        controller.pause().resume();
        // The reload after resume is asynchronous, so the grid is polled rather than read once.
        TestServers.waitUntil(() -> gridNames(main).equals("事务通知,报修,家校互动,校历,车辆申请"));
    }

    @Test
    public void theAppCentreOpensTheServersAppPage() throws Exception {
        TestServers.start();
        MainTabActivity main = LoggedIn.mainTabs().get();
        main.appFragment.getView().findViewById(R.id.step_app_center).performClick();
        MoreApplicationActivity page = TestServers.next(main, MoreApplicationActivity.class);
        WebView web = page.findViewById(R.id.wb_live_800);
        // The shadow web view does not run client callbacks. The test calls onPageStarted itself,
        // with the last loaded URL, so the screen's page-start handling runs.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null); // as a WebView does
        assertEquals(ApiUrls.rootUrl + "manage/viewpage/app/release.html", shadowOf(web).getLastLoadedUrl());
        // Ties ApiUrls.rootUrl to the app.server system property, so the loaded URL points at the
        // stub server.
        assertTrue(ApiUrls.rootUrl.startsWith(System.getProperty("app.server")));

        // the server's page lists the apps and leaves out those that the user's token finds as mine
        HttpURLConnection served = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        assertEquals("text/html;charset=UTF-8", served.getContentType());
        String html = new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("校内黄页") && html.contains("platfromMobileApp/listAppByKind"));
        // The request the page is built with must carry the user's token, because the page tells
        // apart the user's own apps by it.
        assertTrue(page.initHtlmRequest().contains("tz-token-teacher01"));
    }
}
