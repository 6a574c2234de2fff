/*
 * Holds app-wide session and configuration state in static fields that any class reads and writes
 * at runtime, plus helpers around the "login_set" SharedPreferences file. These values last only
 * for the process unless they are written to preferences. getUsername refills the cached user name
 * from preferences when it is empty.
 */
package com.sylevo.mobile.jxhd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sylevo.mobile.commonlibrary.api.ApiUrls;
import com.sylevo.mobile.commonlibrary.app.AppState;
import com.sylevo.mobile.jxhd.model.result.ListResponse;
import com.sylevo.mobile.jxhd.model.result.NameListResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: AppConfig
 * @Description: 应用信息存根,运行时缓存
 */
public class AppConfig
{
    public static boolean isTestMode = false;

    public static int loginState = 0;

    public static String account = "";

    public static String currentUserId;

    public static String roleTeacher = "1";

    public static String roleParent = "2";

    public static String roleAdmin = "3";

    /**
     * Defaults to the teacher role code "1".
     */
    public static String defaultRole = roleTeacher;

    public static List<String> accountNames;

    public static List<NameListResult.NameItem> itemList;

    public static List<String> selectedNames;

    public static boolean isOffline = false;

    /**
     * Copied from AppState when the class loads; getAppKey returns this field and ignores its
     * Context.
     */
    public static String appKey = AppState.appEmail;

    protected static SharedPreferences preferences;

    public static boolean isInitialized = false;

    public static int userType;

    public static String token;

    public static String userId;

    public static String schoolCode;

    public static boolean autoLogin;

    public static boolean loginRequired;

    public static List<String> recentList = new ArrayList<>();

    public static List<String> favoriteList = new ArrayList<>();

    public static HashMap<String, String> cacheMap = new HashMap<>();

    public static ListResponse session;

    public static String statusActive = "1";
    public static String statusInactive = "2";
    public static int roleType;

    public static String typeCodeOne="1";
    public static String typeCodeTwo="2";
    public static String typeCodeThree="2";
    public static String typeCodeFour="3";
    public static String typeCodeFive="4";


    /**
     * FtpUploader reads this when it is constructed and drops any ":port" suffix.
     */
    public static String serverHost = ApiUrls.mainHost;



    /**
     * Built once at class load, so a later change to serverHost does not change this string.
     */
    public static String serverUrl = "http://" + serverHost;

    public static SharedPreferences getPreferences(Context cxt)
    {
        // The first Context passed in fixes the cached preferences; later calls return that same
        // instance.
        if(preferences == null)
        {
            preferences = cxt.getSharedPreferences("login_set", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static String getAppKey(Context cxt)
    {
        return appKey;
    }

    public static String getDefaultToken(Context cxt)
    {
        return "";
    }

    public static String getUsername(Context cxt)
    {
        // A null or empty cached name is refilled from the "username" key. The result is null when
        // that key was never saved.
        if(TextUtils.isEmpty(AppState.username))
        {
            AppState.username = getPreferences(cxt).getString("username", null);
        }
        return AppState.username;
    }
}
