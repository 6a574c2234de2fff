/*
 * Holds the settings that DetectUpdateActivity reads when it builds its request URL.
 */
package com.sylevo.mobile.commonlibrary.firupdate;

/**
 * Settings of the update check: the app's id on the update server and the token that asks for it.
 * Set them before DetectUpdateActivity.getInstance.
 */
public class UpdateConstants {

    /**
     * Mutable statics, read only when a check starts, so changing them later affects only later
     * checks.
     */
    public static String apiToken = "";
    public static String appId = "";

    /**
     * Path of the newest-version query under ApiUrls.rootUrl; appId follows it.
     */
    public static final String LATEST_PATH = "apps/latest/";
}
