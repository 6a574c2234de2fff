/*
 * Gathers constants and mutable static fields shared across the app. The int constants give the
 * load modes of the paged lists under two sets of aliases. The String constants are answer flags,
 * a preference key and a broadcast action, and the directory paths are computed once, when the
 * class is first loaded. The session fields start null (cryptoToken starts empty), and nothing
 * here guards concurrent writes.
 */
package com.sylevo.mobile.commonlibrary.app;

import android.os.Environment;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

import java.util.List;

/**
 * App-wide state and constants. The session fields are filled at login (LoginActivity) and read
 * by every screen; they live as long as the process does. The saved account itself is kept by
 * LoginActivity in the "login_set" preferences.
 */
public class AppState {

    // ---- load modes of the paged lists (first load, pull-down refresh, pull-up load more) ----
    public static final int loadMode = 1;
    /**
     * The aliases all reduce to three values, 1, 2 and 3. BaseRecyclerViewActivity tells a
     * pull-down from a pull-up by comparing loadType with pageSizeLarge and retryCount, so these
     * must stay distinct.
     */
    public static final int pageSizeLarge = 2;
    public static final int retryCount = 3;
    /**
     * LOAD_MODE, PULLDOWN_MODE and PULLUP_MODE equal loadMode, refreshMode and loadMoreMode, so
     * code using either spelling agrees.
     */
    public static final int LOAD_MODE = loadMode;
    public static final int PULLDOWN_MODE = pageSizeLarge;
    public static final int PULLUP_MODE = retryCount;
    public static final int refreshMode = pageSizeLarge;
    public static final int loadMoreMode = retryCount;

    /**
     * Rows per page asked of the servers.
     */
    public static final int pageSize = 10;

    // ---- server answer codes and flags ----
    public static final String defaultFlag = "000";
    public static final String flagOn = "1";
    public static final String flagOff = "0";

    /**
     * Preference key under which the user type is saved in "login_set".
     */
    public static final String userTypeKey = "usertype";

    /**
     * Broadcast action sent when a DownloadTask has queued its file.
     */
    public static final String newsLoadFinishEvent = "com.sylevo.mobile.download.finish";

    // ---- directories ----
    public static final String downloadDir = Environment.DIRECTORY_DOWNLOADS;
    /**
     * All three download names hold the same standard Downloads directory name, not full paths.
     */
    public static final String downloadDir80 = Environment.DIRECTORY_DOWNLOADS;
    public static final String jxhdDownloadDir = Environment.DIRECTORY_DOWNLOADS;
    /**
     * Computed once, from the external storage root, when AppState is first loaded.
     */
    public static final String cameraDir = Environment.getExternalStorageDirectory().getPath() + "/tzyjy/camera";

    // ---- session ----
    /**
     * Login name of the signed-in user.
     */
    public static String account;
    public static String username;
    /**
     * Token from the login answer (TZToken); the portal requests send it.
     */
    public static String appPhone;
    public static String appToken;
    public static String token;
    /**
     * User type code: "1" student, "2" teacher, "3" parent.
     */
    public static String appEmail;
    /**
     * The login password; ChangePasswordActivity checks and sets it.
     */
    public static String deviceId;
    /**
     * Handshake token built by ApiClient from account and deviceId; empty until then.
     */
    public static String cryptoToken = "";
    public static UserInfoResponse userInfo;

    /**
     * SecondFragment keeps the selected class here: userName its id and userPassword its name.
     */
    public static String userName;
    public static String userPassword;
    public static String classId;
    /**
     * Ids and names of the user's classes, in the same order.
     */
    public static List<String> historyList;
    public static List<String> recentSearches;
}
