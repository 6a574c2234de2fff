/*
 * Hosts a web app whose address comes from the "appid" extra, which is loaded directly, and lets
 * its pages call back into the app through two JavaScript bridges. jsonToHtml exposes
 * initHtlmRequest, which hands the page the user id, access token and user type as JSON. It does
 * so only while the page last started shares scheme, host and port with that launch address.
 * AndroidWebView exposes closeAndroid to finish the activity. onPageStarted keeps currentUrl up to
 * date for that check, the chrome client drives the top progress bar, and the cache directory is
 * emptied before the first load.
 */
package com.sylevo.mobile.school.portal.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sylevo.mobile.commonlibrary.app.AppConstant;
import com.sylevo.mobile.commonlibrary.baseapp.BaseActivity;
import com.sylevo.mobile.commonlibrary.util.JsonUtils;
import com.sylevo.mobile.commonlibrary.util.AppUtils;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.tzyjy.teacher.R;
import com.sylevo.mobile.school.portal.bean.portal.HtmlRequest;
import com.sylevo.mobile.school.portal.databinding.WebviewActivityBinding;

import java.io.File;

public class MoreApplicationActivity  extends BaseActivity<WebviewActivityBinding> {


    private ProgressBar progressBar2;

    private ProgressBar loadingBar;
    private WebView webView;
    private String appId;
    private String pageTitle;
    //返回htmlresult
    private String htmlResult = "";
    /**
     * Written by onPageStarted on the UI thread and read by initHtlmRequest on the WebView's
     * bridge thread, hence volatile; it stays empty until the first page starts.
     */
    private volatile String currentUrl = "";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.setStatusBarDarkMode(true, this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setupStatusBar();

        appId = getIntent().getStringExtra("appid");
        pageTitle = getIntent().getStringExtra("title");

        setupSearchView();

        setTitle(pageTitle);

        webView.getSettings().setJavaScriptEnabled(true);

        showContent();


    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Calls the page's own setVideoProgress function while the WebView is still alive in
        // onStop.
        webView.loadUrl("javascript:setVideoProgress()");
        super.onStop();
    }



    @JavascriptInterface
    public String initHtlmRequest() {
        // An empty currentUrl parses with no scheme, so before any page has started this returns
        // an empty string instead of the user's details.
        if (!isSameOrigin(currentUrl, appId)) {
            return "";
        }
        HtmlRequest htmlRequest = new HtmlRequest();
        htmlRequest.setUserId(AppConstant.userId);
        htmlRequest.setAccess_token(AppConstant.accessToken);
        htmlRequest.setUserType(AppConstant.userType);
        htmlResult = JsonUtils.toJson(htmlRequest);
        return htmlResult;
    }

    /**
     * Compares scheme, host and port of two addresses; a missing scheme on the first fails.
     * Uri.getPort returns -1 when no port is written, so an address with an explicit default port
     * does not match one without it. Path and query are ignored, so any page on the same host
     * passes.
     */
    private static boolean isSameOrigin(String url, String trustedUrl) {
        if (url == null || trustedUrl == null) {
            return false;
        }
        Uri a = Uri.parse(url);
        Uri b = Uri.parse(trustedUrl);
        return a.getScheme() != null && TextUtils.equals(a.getScheme(), b.getScheme())
                && TextUtils.equals(a.getHost(), b.getHost()) && a.getPort() == b.getPort();
    }




    private void setupSearchView() {

        binding.titleBgBar.setVisibility(View.GONE);
        loadingBar = (ProgressBar) findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.wb_live_800);
        progressBar2 = (ProgressBar) findViewById(R.id.myProgressBar);
        webView.getSettings().setJavaScriptEnabled(true);//允许使用js
        //兼容webview跨域
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        }
        webView.setWebChromeClient(new WebChromeClient() {

        });
        WebSettings webSettings = webView.getSettings();
        // Exposes this activity to page scripts as jsonToHtml; on API 17 and later only its
        // @JavascriptInterface methods are reachable.
        webView.addJavascriptInterface(this, "jsonToHtml");
       webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
       webView.addJavascriptInterface(new AppCloseBridge(), "AndroidWebView");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportMultipleWindows(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        webView.setWebViewClient(new MoreAppLinkClient());
        // Records each page's address as its load starts, which is what initHtlmRequest's origin
        // check reads.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                currentUrl = url;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden at 100; below that, an INVISIBLE bar is shown again and set to the
                // current percentage.
                if (newProgress == 100) {
                    progressBar2.setVisibility(View.GONE);
                } else {
                    if (progressBar2.INVISIBLE == progressBar2.getVisibility()) {
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                    progressBar2.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        //清除webview cache
        File file = getApplicationContext().getCacheDir();
        // Using the current time as the deadline deletes every file modified before now, clearing
        // the whole cache directory before the first load.
        deleteExpiredFiles(file, System.currentTimeMillis());
        webView.loadUrl(appId);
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
                // Subdirectories are emptied by recursion first because File.delete removes only
                // empty directories; then the directory itself is deleted and counted. For
                // example, one file plus a subdirectory holding two files returns 4. If listFiles
                // returns null, the loop's NullPointerException is caught and the count so far is
                // returned.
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

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers is process-wide, resuming JavaScript timers for every WebView, not just
        // this one.
        webView.onResume();
        //这里在 webView.onResume()   之后加上：
        webView.resumeTimers();
    }


    private class AppCloseBridge {
        public AppCloseBridge() {
        }

        @JavascriptInterface
        public void closeAndroid() {
            // Bridge calls arrive off the UI thread, so finish is deferred through a Handler post
            // instead of being called inside the bridge call.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    public class MoreAppLinkClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingBar.setVisibility(View.GONE);
        }
    }

}
