/*
 * Hosts a web app whose address comes from the "appid" extra, with the user's access token
 * appended to its query before loading. The title bar takes its colour from
 * Constant.TITLEBARCOLOR. The "android" bridge lets scripts toggle a loading spinner and the right
 * button, step back in history, close the activity and pick a date, while jsonToHtml exposes this
 * activity's own isLastPage and hasButton. Date picking is a round trip: chooseTime opens the
 * picker, its callback stores selectedDate and calls the page's androidClickDateBtnOK, and the
 * page then reads the date back through sureTime.
 */
package com.sylevo.mobile.school.portal.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.ProgressBar;

import com.sylevo.mobile.commonlibrary.app.AppConstant;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.JsonUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.bean.Constant;
import com.sylevo.mobile.school.portal.bean.portal.HtmlReturnRequest;
import com.sylevo.mobile.school.portal.bean.portal.ThirdRequest;
import com.sylevo.mobile.school.portal.databinding.WebviewActivityBinding;

import java.io.File;
import java.util.Calendar;

public class WebViewActivity extends BaseActivity<WebviewActivityBinding>  {

    private ProgressBar webProgressBar;
    private WebView webView;
    private String appId;
    private String title;
    private ProgressBar hudProgressBar;

    //调用H5接口返回给App，是否是最后一页
    public HtmlReturnRequest returnRequest = new HtmlReturnRequest();

    /**
     * Captured once in onCreate and used for the picker's initial year, month and day, so the
     * picker always opens at the creation date, not the date chosen last.
     */
    public Calendar calendar;
    /**
     * Null until the first date is chosen, so sureTime sends a null date before then.
     */
    public String selectedDate;

    private String htmlResult = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);

        setupStatusBar();

        appId = getIntent().getStringExtra("appid");
        title = getIntent().getStringExtra("title");

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so this
        // value must be a valid colour. Only the two spellings of #f8f8f8 keep the layout's
        // default title colours; any other colour switches the title text and icons to white
        // variants.
        if (Constant.TITLEBARCOLOR != null && !TextUtils.isEmpty(Constant.TITLEBARCOLOR)) {

            binding.titleBgBar.setBackgroundColor(Color.parseColor(Constant.TITLEBARCOLOR));

            if (Constant.TITLEBARCOLOR.equals("#f8f8f8") || Constant.TITLEBARCOLOR.equals("#F8F8F8")) {

            } else {
                binding.titleTv.setTextColor(getResources().getColor(R.color.white));

                binding.goBackBtn.setImageDrawable(getResources().getDrawable(R.drawable.return_white));
                binding.rightBtn.setImageDrawable(getResources().getDrawable(R.drawable.search_btn));
                binding.closeWvBtn.setImageDrawable(getResources().getDrawable(R.drawable.close_icon_white));
            }

        } else {
            binding.titleBgBar.setBackgroundColor(getResources().getColor(R.color.colorTheme));
        }

        calendar = Calendar.getInstance();

        initWebView();

        showContent();

        setToolbarVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Calls the page's setVideoProgress function before the activity stops.
        webView.loadUrl("javascript:setVideoProgress()");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        // The decor view's children are removed first so the WebView is detached before it is
        // destroyed. Blanking the page, stopping the load and clearing both clients stops further
        // callbacks into this activity. After this, webView is null and must not be touched.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    /**
     * js通信接口
     */
    public class WebViewBridge {

        /**
         * These methods run on the WebView's bridge thread, so each view change is posted to the
         * view, which runs it on the UI thread.
         */
        @JavascriptInterface
        public void showAndroidHUD() {
            hudProgressBar.post(new Runnable() {
                public void run() {
                    hudProgressBar.setVisibility(View.VISIBLE);
                }
            });

        }

        @JavascriptInterface
        public void dismissAndroidHUD() {
            hudProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    hudProgressBar.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void close() {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void showAndroidBtn() {
            binding.rightBtn.post(new Runnable() {
                @Override
                public void run() {
                    binding.rightBtn.setVisibility(View.VISIBLE);
                }
            });
        }

        @JavascriptInterface
        public void dismissAndroidBtn() {
            binding.rightBtn.post(new Runnable() {
                @Override
                public void run() {
                    binding.rightBtn.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Steps the WebView back one page when history allows; with no history it does nothing,
         * unlike gobackBtn, which finishes the activity in that case.
         */
        @JavascriptInterface
        public void isLastPage() {
            binding.goBackBtn.post(new Runnable() {
                @Override
                public void run() {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            });

        }

        @JavascriptInterface
        public void chooseTime() {
            // Defers setupSearchView through a Handler post rather than running it inside the
            // bridge call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    setupSearchView();
                }
            });
        }

        @JavascriptInterface
        public String sureTime() {
            // Wraps selectedDate in a ThirdRequest and returns its JSON, also keeping it in
            // htmlResult.
            ThirdRequest thirdRequest = new ThirdRequest();
            thirdRequest.setDate(selectedDate);
            htmlResult = JsonUtils.toJson(thirdRequest);
            return htmlResult;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        hudProgressBar = (ProgressBar) findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.wb_live_800);
        webProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        binding.titleTv.setText(title);
        binding.closeWvBtn.setVisibility(View.VISIBLE);
        binding.goBackBtn.setVisibility(View.VISIBLE);

        webView.getSettings().setJavaScriptEnabled(true);//允许使用js
        //兼容webview跨域
        if (Build.VERSION.SDK_INT >= 16) {
            // Both file-URL access settings exist from API 16, hence the version check.
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        WebSettings webSettings = webView.getSettings();
        webView.setWebChromeClient(new WebChromeClient() {
        });

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(this, "jsonToHtml");
        // Two objects become visible to scripts: this activity as jsonToHtml and a WebViewBridge
        // as android. On API 17 and later only their @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new WebViewBridge(), "android");
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewLinkClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    webProgressBar.setVisibility(View.GONE);
                } else {
                    if (webProgressBar.INVISIBLE == webProgressBar.getVisibility()) {
                        webProgressBar.setVisibility(View.VISIBLE);
                    }
                    webProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //清除webview cache
        File file = getApplicationContext().getCacheDir();
        // A deadline of the current time deletes every file older than now, emptying the cache
        // directory before the first load.
        deleteExpiredFiles(file, System.currentTimeMillis());
        /**
         * 拼接地址
         */
        String param =
                "userId="+AppConstant.userId+
                        "&access_token"+ "="+AppConstant.accessToken+
                        "&userType"+"="+AppConstant.userType;
        String baseUrl = appId;
        String url;
        // The token is appended as a query parameter. An address that already has a query gets
        // "&access_token=" plus the token; one without a query gets "?&access_token=" plus the
        // token, which leaves an empty first parameter.
        if(appId.contains("?")){
            url =appId+ "&access_token" +"="+ AppConstant.accessToken;
        }else{
            url =appId+ "?&access_token" +"="+ AppConstant.accessToken;
        }


        webView.loadUrl(url);

    }

    /**
     * 删除指定文件夹内的过期文件
     *
     * @return 被删除的文件数量；
     */
    private int deleteExpiredFiles(File fileDir, final long deadline) {
        int delCnt = 0;
        if (fileDir != null && fileDir.isDirectory()) {
            try {
                // Recurses into subdirectories first because File.delete removes only empty
                // directories, then counts each deleted entry, including the emptied directory
                // itself. A null listFiles result raises a NullPointerException that is caught,
                // and the count so far is returned.
                for (File file : fileDir.listFiles()) {
                    if (file.isDirectory()) {
                        delCnt += deleteExpiredFiles(file, deadline);
                    }
                    if (file.lastModified() < deadline && file.delete()) {
                        delCnt++;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return delCnt;
    }


    /**
     * Constructs and shows an a_2 seeded with calendar's year, month and day; its callback
     * receives a DatePicker with the chosen year, month and day.
     */
    public void setupSearchView() {
        new com.smilexie.timedatepicker.view.a.a_2(this, 0,
                new com.smilexie.timedatepicker.view.a.a_2.a_3() {

                    @Override
                    public void a(DatePicker picker, int year, int month, int day) {
                        // The month is zero-based as in Calendar, hence +1. There is no zero
                        // padding, so month index 0 and day 5 give year-1-5.
                        selectedDate = String.format("%d-%d-%d", year,
                                month+1, day, 1);
                       // loadUrl must run on the UI thread. The page's androidClickDateBtnOK is
                       // called only after selectedDate is set, so a sureTime call made from it
                       // returns the new date.
                       runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl("javascript:androidClickDateBtnOK()");
                            }
                        });
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), false).show();
    }

    @JavascriptInterface
    public String isLastPage() {

        returnRequest.getIsLastPage();
        // Returns returnRequest as JSON, so the page sees the last-page flag that gobackBtn set
        // most recently.
        htmlResult = JsonUtils.toJson(returnRequest);
        return htmlResult;
    }


    @JavascriptInterface
    public void hasButton(String hasButton) {
    }

    /**
     * Takes a View so it can serve as a click handler; the flag it sets is what isLastPage later
     * reports.
     */
    public void gobackBtn(View view){
        if (webView.canGoBack()) {
            webView.goBack();
            //是否最后一页
            returnRequest.setIsLastPage(false);
        } else {
            finish();
            returnRequest.setIsLastPage(true);
        }


    }
    public void backBtn(View view){
        finish();
    }

    public class WebViewLinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers is process-wide, resuming JavaScript timers for every WebView.
        webView.onResume();
        //这里在 webView.onResume()   之后加上：
        webView.resumeTimers();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks WebView history first and consumes the event. With no history the
        // page is blanked and the activity finishes, and the method returns false, as it does for
        // every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }else {
                webView.loadUrl("about:blank");
                finish();
            }
        }
        return false;
    }
}
