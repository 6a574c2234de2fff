/*
 * Shows a banner's HTML content in a WebView and opens tapped images full screen. onCreate reads
 * the title and the content from the launch intent, configures the WebView, then loads the content
 * as inline HTML. Only when there is content is the touch listener attached; it turns a
 * near-stationary tap on an image into a launch of ShowWebImageActivity with that image's address.
 * Page-load progress drives the shared LoadingDialog, which is shown while progress is below 100
 * and cancelled at 100.
 */
package com.sylevo.mobile.school.portal.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.commonwidget.LoadingDialog;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.databinding.NoticeDetailBinding;

public class BannerDetailActivity extends BaseActivity<NoticeDetailBinding> {


    public int displayMode;
    private String title;
    private String url;


    /**
     * Read once per instance in onCreate, so changing this static value affects only activities
     * created afterwards.
     */
    public static int defaultDisplayMode = 3;

    /**
     * ACTION_DOWN records raw screen coordinates and ACTION_UP compares against them. Movement
     * under 5 pixels on both axes counts as a tap; for example, down at (100,200) and up at
     * (103,202) gives 3 and 2. Returning false keeps the WebView's own scrolling and zooming
     * working.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        private float startX;
        private float startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    startX = x;
                    startY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    float distanceY = Math.abs(startY - event.getRawY());
                    float distanceX = Math.abs(startX - event.getRawX());
                    if (distanceY < 5 && distanceX < 5) {
                        WebView webView = (WebView) v;
                        // For the three image types, getExtra holds the image's source address,
                        // which is passed on as the "image" extra.
                        WebView.HitTestResult result = webView.getHitTestResult();
                        if (null == result)
                            return false;
                        int type = result.getType();
                        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                                type == WebView.HitTestResult.IMAGE_ANCHOR_TYPE ||
                                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                                ) {
                            Intent intent = new Intent(BannerDetailActivity.this, ShowWebImageActivity.class);
                            intent.putExtra("image", result.getExtra().toString());
                            intent.putExtra("imageStyle","1");
                            startActivity(intent);

                        }
                    }
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        displayMode = defaultDisplayMode;

        // The "bannerUrl" extra is loaded below as HTML markup and is not fetched as an address.
        title = getIntent().getStringExtra("bannerTitle");
        url = getIntent().getStringExtra("bannerUrl");

        setTitle(title);
        setupSearchView();
        loadContent();
        showContent();


    }

    private void setupSearchView() {
        WebSettings webSettings = binding.newsContentWv.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        //设置内置缩放控件
        binding.newsContentWv.getSettings().setBuiltInZoomControls(true);
        binding.newsContentWv.getSettings().setSupportZoom(true);
        //优先使用缓存加载
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Pinch zoom stays on through the built-in controls while the on-screen zoom buttons are
        // hidden; setDisplayZoomControls exists from API 11, hence the guard.
        if (Build.VERSION.SDK_INT >= 11)
        {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);


        binding.newsContentWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Called repeatedly during a load: every value below 100 calls showLoading again,
                // and reaching 100 cancels it.
                if (i == 100) {
                    LoadingDialog.cancelLoading();
                } else {
                    LoadingDialog.showLoading(BannerDetailActivity.this);
                }
                super.onProgressChanged(webView, i);
            }

        });

    }

    private void loadContent() {
        // Null or empty content skips both the load and the touch listener, so the page stays
        // blank and image taps do nothing.
        if (url != null && !TextUtils.isEmpty(url)) {
            //设置通知公告内容
            binding.newsContentWv.loadDataWithBaseURL("", url, "text/html", "utf-8", null);
            binding.newsContentWv.setOnTouchListener(touchListener);
        }

    }
}
