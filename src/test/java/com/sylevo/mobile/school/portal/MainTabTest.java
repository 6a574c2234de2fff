/*
 * Robolectric tests of the portal's main tabs, each logged in through the saved-account path and
 * fed by a fresh test server. They cover the apps grid and its taps, the banner, the user's name,
 * the unread badge, the message tab's entries and the album tab's class switching. They also cover
 * paging the apps grid in pages of fifteen. The static helpers are shared by the tests and wait
 * for asynchronous content before returning.
 */
package com.sylevo.mobile.school.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.basebean.AppModule;
import com.sylevo.mobile.school.portal.ui.main.BannerDetailActivity;
import com.sylevo.mobile.school.portal.ui.main.WebViewActivity;
import com.sylevo.mobile.school.portal.view.MainScrollLayout;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.notice.NoticeListActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair.RepairListActivity;
import com.sylevo.tzyjy.teacher.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The lists are flat stand-in layouts, so a tall screen leaves them room for their rows. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MainTabTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh server; the paging test calls start() again only to obtain
        // that server and add apps before logging in.
        TestServers.start();
    }

    /**
     * The app pages are built after the apps arrive, so firstGrid waits for a first page and
     * returns it as a grid.
     */
    static GridView firstGrid(MainTabActivity main) {
        ViewGroup pages = main.appFragment.getView().findViewById(R.id.scroll_app_module);
        TestServers.waitUntil(() -> pages.getChildCount() > 0);
        return (GridView) pages.getChildAt(0);
    }

    /**
     * Scans the banner's direct children for its ViewPager; it returns null until the banner has
     * built one, which is why callers recheck it inside waits.
     */
    static ViewPager pagerOf(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) banner.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Joins each module's name with commas and no trailing comma: names A, B and C give "A,B,C".
     */
    static String names(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((AppModule) adapter.getItem(i)).name);
        }
        return names.toString();
    }

    @Test
    public void theTabsShowMyAppsTheUserAndTheUnreadCount() {
        MainTabActivity main = LoggedIn.mainTabs().get();

        // the apps tab: my apps from the server, a tap dispatched by app id
        GridView grid = firstGrid(main);
        assertEquals("事务通知,教学周历,报修,家校互动,校历,车辆申请", names(grid));
        // Position 2 is 报修; the tap is dispatched by the app's id and must start the repair list
        // with typeId 2.
        grid.performItemClick(null, 2, 2);
        Intent repair = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairListActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("报修", repair.getStringExtra("title"));
        assertEquals(2, repair.getIntExtra("typeId", 0));

        // the app tab's banner: the server's poster for position 2 opens its detail
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // Tapping tab 2 shows the app tab, whose banner then fills asynchronously with pages.
        ViewGroup banner = main.appFragment.getView().findViewById(R.id.banner);
        TestServers.waitUntil(() -> pagerOf(banner) != null && pagerOf(banner).getChildCount() > 0);
        // A tap on the first banner page must start the detail screen with the poster's title and
        // its HTML body.
        pagerOf(banner).getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BannerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("读书月", detail.getStringExtra("bannerTitle"));
        assertEquals("<p>校园读书月活动。</p>", detail.getStringExtra("bannerUrl"));

        // the mine tab: the user centre's name
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("fourFragment");
        // The mine tab is found by its fragment tag, and its name arrives after a server request.
        TextView name = mine.getView().findViewById(R.id.username_tv);
        TestServers.waitUntil(() -> "张明".equals(name.getText().toString()));

        // the server's unread count reaches the tab badge
        ViewGroup tab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1);
        // The badge is the second child of tab 1; it must show the count 3 and be visible.
        TextView badge = (TextView) tab.getChildAt(1);
        // getText() returns a CharSequence, so contentEquals compares it without converting it
        // first.
        TestServers.waitUntil(() -> "3".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theMessageTabShowsTheClassAndItsFourEntries() {
        MainTabActivity main = LoggedIn.mainTabs().get();
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag("homeFragment");
        TextView className = messages.getView().findViewById(R.id.titlebar_right_text);
        // The class name in the title bar arrives asynchronously and marks the message tab as
        // loaded.
        TestServers.waitUntil(() -> "三年级(1)班".equals(className.getText().toString()));

        ViewGroup list = messages.getView().findViewById(R.id.recyclerView);
        StringBuilder titles = new StringBuilder();
        View notices = null;
        // Rows without a message title are skipped; notices keeps the row titled 班级通知 while every
        // title is collected.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.message_title);
            if (title != null) {
                titles.append(title.getText()).append(" ");
                notices = "班级通知".contentEquals(title.getText()) ? list.getChildAt(i) : notices;
            }
        }
        // Every title is followed by a space, so the expected string ends with one.
        assertEquals("班级动态 班级相册 班级通知 应用消息 ", titles.toString());
        notices.performClick();
        assertEquals(NoticeListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAlbumTabListsTheChosenClassAlbums() {
        MainTabActivity main = LoggedIn.mainTabs().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        TextView className = main.getSupportFragmentManager().findFragmentByTag("homeFragment").getView()
                .findViewById(R.id.titlebar_right_text);
        TestServers.waitUntil(() -> "三年级(1)班".equals(className.getText().toString()));
        tabs.getChildAt(1).performClick();
        Fragment albums = main.getSupportFragmentManager().findFragmentByTag("secondFragment");
        RecyclerView list = albums.getView().findViewById(R.id.recyclerView);
        // The album rows join their texts; 读书月 with 李华 belongs to the first class, and 班级合唱 must
        // not appear yet.
        TestServers.waitUntil(() -> String.join("|", ScreenHelper.rowTexts(list)).contains("读书月    李华"));
        assertFalse(String.join("|", ScreenHelper.rowTexts(list)).contains("班级合唱"));

        // the message tab's chooser holds my classes; the album tab then lists the chosen one's
        tabs.getChildAt(0).performClick();
        // Tapping the class name opens a popup whose list holds the teacher's two classes.
        className.performClick();
        RecyclerView classes = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.class_rv);
        assertEquals(List.of("三年级(1)班", "三年级(2)班"), ScreenHelper.rowTexts(classes));
        // Choosing 三年级(2)班 must make the album tab list that class's albums instead of the first
        // class's.
        ScreenHelper.clickRow(classes, "三年级(2)班");
        tabs.getChildAt(1).performClick();
        TestServers.waitUntil(() -> String.join("|", ScreenHelper.rowTexts(list)).contains("班级合唱"));
        assertFalse(String.join("|", ScreenHelper.rowTexts(list)).contains("读书月"));
    }

    /**
     * Returns the resource id the dot's drawable was created from, which tells a focused dot from
     * a normal one.
     */
    private static int dotRes(ViewGroup dots, int i) {
        return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void appsComeInPagesOf15AndOpenByRunningMode() throws Exception {
        JsonArray apps = TestServers.start().collection("apps");
        // Eleven apps are added, 应用3 to 应用13; with the six apps the server already has that makes
        // 17, so the first page holds 15 and the second holds 应用12 and 应用13. 应用12 runs in mode "2"
        // with a package name, 应用13 in mode "3" with a web address, and the rest in mode "1".
        for (int i = 3; i <= 13; i++) {
            JsonObject app = new JsonObject();
            app.addProperty("id", "extra" + i);
            app.addProperty("webappname", "应用" + i);
            app.addProperty("appName", "应用" + i);
            app.addProperty("myApp", "teacher01");
            app.addProperty("runningMode", i == 12 ? "2" : i == 13 ? "3" : "1");
            app.addProperty("openUrl1", i == 12 ? "com.example.notinstalled" : i == 13 ? "http://example.invalid/page" : "");
            apps.add(app);
        }
        MainTabActivity main = LoggedIn.mainTabs().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        MainScrollLayout pages = main.appFragment.getView().findViewById(R.id.scroll_app_module);
        // firstGrid is called only for its wait, so the pages are built before they are counted.
        firstGrid(main);
        assertEquals(2, pages.getChildCount());
        assertEquals(15, ((GridView) pages.getChildAt(0)).getAdapter().getCount());
        assertEquals("应用12,应用13", names((GridView) pages.getChildAt(1)));
        ViewGroup dots = main.appFragment.getView().findViewById(R.id.navigateLayout);
        assertEquals(2, dots.getChildCount());
        // The first page's dot is focused at the start.
        TestServers.waitUntil(() -> dotRes(dots, 0) == R.drawable.home_banner_scroll_dot_focus);

        // the second page: its dot is focused and its taps reach its own apps
        pages.snapToScreen(1);
        // Snapping to page 1 moves the focus to the second dot, and the first dot returns to its
        // normal drawable.
        TestServers.waitUntil(() -> dotRes(dots, 1) == R.drawable.home_banner_scroll_dot_focus);
        assertEquals(R.drawable.home_banner_scroll_dot_normal, dotRes(dots, 0));
        GridView second = (GridView) pages.getChildAt(1);
        // 应用13 in mode "3" opens the web view, with its address passed under "appid" and its name
        // as the title.
        second.performItemClick(null, 1, 1);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.invalid/page", web.getStringExtra("appid"));
        assertEquals("应用13", web.getStringExtra("title"));
        // 应用12 in mode "2" names a package that is not installed, so a toast asks the user to
        // install it.
        second.performItemClick(null, 0, 0);
        assertEquals("先要在您手机上安装应用12应用才可打开", ShadowToast.getTextOfLatestToast());
    }
}
