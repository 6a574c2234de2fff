/*
 * Holds three process-wide strings, each empty until other code assigns it.
 */
package com.sylevo.mobile.commonlibrary.app;

/**
 * Values the web applications receive when they are opened (WebViewActivity, MoreApplicationActivity).
 */
public class AppConstant {

    public static String accessToken = "";
    public static String userType = "";
    public static String userId = "";
}
