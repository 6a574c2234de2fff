package com.sylevo.mobile.school.portal.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sylevo.mobile.TestServers;
import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.app.AppConstant;
import com.sylevo.mobile.school.portal.ui.portal.TransStatusbarWisthAssistActivity;
import com.sylevo.tzyjy.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        // the servers' setting is read once, when the app's classes load
        TestServers.start();
    }

    @Test
    public void anAppPageLoadsItsUrlWithTheSessionToken() {
        AppConstant.accessToken = "token-1";
        // as ApplicationFragment opens an app whose running mode is "3"
        String page = ApiUrls.rootUrl + "manage/viewpage/app/release.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("appid", page).putExtra("title", "应用中心");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.wb_live_800);
        assertEquals(page + "?&access_token=token-1", shadowOf(webView).getLastLoadedUrl());
        TextView title = ((View) webView.getParent()).findViewById(R.id.title_tv);
        assertEquals("应用中心", title.getText().toString());

        // a page with a query gets the token appended to it
        intent.putExtra("appid", page + "?id=3");
        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.wb_live_800);
        assertEquals(page + "?id=3&access_token=token-1", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theBackButtonGoesBackInThePageThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("appid", ApiUrls.rootUrl + "manage/viewpage/app/release.html").putExtra("title", "应用中心");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.wb_live_800);
        shadowOf(webView).setCanGoBack(true);
        activity.findViewById(R.id.go_back_btn).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView).setCanGoBack(false);
        activity.findViewById(R.id.go_back_btn).performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        activity.findViewById(R.id.close_wv_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBannerShowsItsHtmlAndAnImageOfItOpensLarge() throws Exception {
        StubServer server = TestServers.start();
        JsonObject poster = server.collection("posters").get(0).getAsJsonObject();
        // as HomeFragment's banner click opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerDetailActivity.class)
                .putExtra("bannerTitle", poster.get("title").getAsString())
                .putExtra("bannerUrl", poster.get("details").getAsString());
        BannerDetailActivity banner = Robolectric.buildActivity(BannerDetailActivity.class, intent).setup().get();
        WebView webView = banner.findViewById(R.id.news_content_wv);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("<p>新学期开学典礼于周一上午举行。</p>", loaded.data);
        assertEquals("text/html", loaded.mimeType);
        assertEquals("开学典礼", ((TextView) banner.findViewById(R.id.title_tv)).getText().toString());

        // as the banner's touch listener opens a tapped image
        ShowWebImageActivity image = Robolectric.buildActivity(ShowWebImageActivity.class,
                new Intent(banner, ShowWebImageActivity.class).putExtra("image", ApiUrls.rootUrl + "files/poster1.jpg")
                        .putExtra("imageStyle", "1")).setup().get();
        assertEquals(image.getString(R.string.big_photo), ((TextView) image.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void theAssistScreenShowsItsTitle() {
        TransStatusbarWisthAssistActivity activity =
                Robolectric.buildActivity(TransStatusbarWisthAssistActivity.class).setup().get();
        assertEquals("透明状态栏+assistActivity+adjustPan重绘界面",
                ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
    }
}
