/*
 * Covers the screens that show web content. App entries with running mode "3" open
 * WebViewActivity, which loads their address with the session token added; its back and close
 * buttons are tested; a banner opens its HTML in BannerDetailActivity, where a tapped image opens
 * ShowWebImageActivity; and the assist screen shows its title. setUp starts the stub server, and
 * addWebApp edits the entry that ManagerScreens.myApp gives back in place before the login that
 * reads it. Activities opened from a screen are picked up with TestServers.next or
 * ManagerScreens.app.
 */
package com.sylevo.mobile.school.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.school.portal.MainTabActivity;
import com.sylevo.mobile.school.portal.ui.portal.PortalSession;
import com.sylevo.mobile.school.portal.ui.portal.ScreenHelper;
import com.sylevo.mobile.school.portal.ui.portal.TransStatusbarWisthAssistActivity;
import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.ManagerScreens;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The server that setUp starts; addWebApp and the banner test read and change its data.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServers.start();
    }

    /** One of my apps whose running mode "3" opens its address as a page. */
    private void addWebApp(String name, String url) {
        JsonObject app = ManagerScreens.myApp(server, name, name);
        // The edits go into the JsonObject that myApp returned, so they only take effect if they
        // happen before logIn.
        app.addProperty("runningMode", "3");
        app.addProperty("openUrl1", url);
    }

    @Test
    public void anAppPageLoadsItsUrlWithTheSessionToken() {
        String page = ApiUrls.rootUrl + "manage/viewpage/app/release.html";
        addWebApp("应用中心", page);
        // The second entry differs only by its query, to cover the other way the token is added.
        addWebApp("查询页", page + "?id=3");
        MainTabActivity main = ScreenHelper.logIn();
        WebViewActivity activity = ManagerScreens.app(main, "应用中心", WebViewActivity.class);
        WebView webView = activity.findViewById(R.id.wb_live_800);
        // Worked case: an address without a query gets "?" and then "&access_token=…", which
        // leaves an empty first parameter. getLastLoadedUrl is the shadow's record of the last
        // loadUrl call.
        assertEquals(page + "?&access_token=tz-token-teacher01", shadowOf(webView).getLastLoadedUrl());
        // The title is searched under the WebView's parent because that layout also holds
        // title_tv.
        TextView title = ((View) webView.getParent()).findViewById(R.id.title_tv);
        assertEquals("应用中心", title.getText().toString());

        // a page with a query gets the token appended to it
        activity = ManagerScreens.app(main, "查询页", WebViewActivity.class);
        webView = activity.findViewById(R.id.wb_live_800);
        // When the address already has a query, only "&access_token=…" is added.
        assertEquals(page + "?id=3&access_token=tz-token-teacher01", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theBackButtonGoesBackInThePageThenCloses() {
        addWebApp("应用中心", ApiUrls.rootUrl + "manage/viewpage/app/release.html");
        MainTabActivity main = ScreenHelper.logIn();
        WebViewActivity activity = ManagerScreens.app(main, "应用中心", WebViewActivity.class);
        WebView webView = activity.findViewById(R.id.wb_live_800);
        // ShadowWebView does not keep a history, so canGoBack is set by hand. With true, the back
        // button calls goBack once and keeps the screen open.
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.go_back_btn).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same button finishes the screen.
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.go_back_btn).performClick();
        assertTrue(activity.isFinishing());

        // A new screen is opened because the previous one is already finishing.
        activity = ManagerScreens.app(main, "应用中心", WebViewActivity.class);
        activity.findViewById(R.id.close_wv_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBannerShowsItsHtmlAndAnImageOfItOpensLarge() throws Exception {
        // The expected HTML and title come from the stub server's data, so the checks follow
        // whatever that entry holds.
        JsonObject poster = server.collection("posters").get(2).getAsJsonObject();
        // the 应用 tab's banner (the posters of position 2): its first page is tapped
        MainTabActivity main = ScreenHelper.logIn();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // The banner's first child is the group that holds the pages.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.appFragment.getView().findViewById(R.id.banner)).getChildAt(0);
        // Calling PortalSession.texts inside the condition lays out the screen and idles the main
        // looper on every poll, which lets the loads move forward while waiting.
        TestServers.waitUntil(() -> PortalSession.texts(main) != null && pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        BannerDetailActivity banner = TestServers.next(main, BannerDetailActivity.class);
        WebView webView = banner.findViewById(R.id.news_content_wv);
        // The shadow's record of loadDataWithBaseURL keeps the data and the MIME type that were
        // passed.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals(poster.get("details").getAsString(), loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertEquals(poster.get("title").getAsString(), ((TextView) banner.findViewById(R.id.title_tv)).getText().toString());

        // an image of the page is tapped
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                ApiUrls.rootUrl + "files/poster1.jpg"));
        // An ACTION_UP at 0,0 is enough for the screen to read the hit test result set above; an
        // IMAGE_TYPE result opens the large view.
        webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShowWebImageActivity image = TestServers.next(banner, ShowWebImageActivity.class);
        assertEquals(image.getString(R.string.big_photo), ((TextView) image.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void theAssistScreenShowsItsTitle() {
        // setup() takes the activity through create, start and resume, which is enough for its
        // title to be set.
        TransStatusbarWisthAssistActivity activity =
                Robolectric.buildActivity(TransStatusbarWisthAssistActivity.class).setup().get();
        assertEquals("透明状态栏+assistActivity+adjustPan重绘界面",
                ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }
}
