/*
 * Holds app-wide values in static fields: fixed string keys, banner and photo request codes, and
 * mutable slots that any class can fill and read. The mutable slots include cached lookup lists,
 * name and id arrays, the current user records and counters. None of them is synchronized or
 * reset, so each keeps whatever was last assigned for as long as the class stays loaded. The
 * storage paths are computed once, when the class is first initialized.
 */
package com.sylevo.mobile.school.portal.bean;

import android.os.Environment;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoNewResponse;
import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;
import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;
import com.sylevo.mobile.school.portal.bean.portal.OrgInfoListResponse;
import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;

import java.util.List;

/**
 * 常量
 */

public final class Constant {
    /**
     * These arrays start null and stay null until other code assigns them, so every reader must
     * handle null before indexing.
     */
    public static String[] REPAIRNAME;
    public static String[] REPAIRUSERNAME;
    public static String[] ZONGREPAIRNAME;
    public static String[] ZONGREPAIRUSERNAME;
    public static final String CDYY="cdyy";
    public static final String MY_APP="myApp";
    public static final String SBBX="sbbx";
    public static final String TZGG="tzgg";
    public static final String ZAP="zap";
    public static final String JXHD="jxhd";
    public static final String APP_DEL_TYPE="collect";
    public static final String BANNER_REQUEST="app";
    public static final String REQUESTSOURCE="Android";
    public static final String WEB_APP_TYPE="mobile";
    /**
     * Cached lists that are null until assigned. Every caller sees the same instance, so a change
     * made through one reference shows everywhere.
     */
    public static  List<NoticeTitleListResponse.ListBean> NOTICE_TITLE_LIST;
    public static  List<OrgInfoListResponse.ListBean> ORG_LIST;
    public static  List<SiteInfoListResponse.ListBean> SITE_LIST;
    public static  List<String> weekListIds;
    public static  List<String> weekNames;
    public static String[] AffairThemeArray;
    public static String[] AffairThemeIdArray;
    public static String[] RepairThemeArray;
    public static String[] RepairThemeIdArray;
    public static UserInfoNewResponse TEACHER_INFO;
    public static UserInfoResponse MHPersonInfo;
    public static com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse.DataBean USE_INFO;
    public static String TITLEBARCOLOR;
    /**
     * Index 0 labels taking a photo and index 1 picking from the album.
     */
    public static final String[] PHOTO_CHOOSE = new String[] { "拍照", "从相册选取" };

    public static String[] CAR_ACTIVITY_TYPE_ID;
    public static String[] CAR_ACTIVITY_TYPE_NAME;
    public static String[] CAR_ACTIVITY_LEVEL_ID;
    public static String[] CAR_ACTIVITY_LEVEL_NAME;
    public static int[] CLASS_ROOM_ID;
    public static String[] CLASS_ROOM_NAME;
    public static String[] CLASSROOM_LIST;
    public static String[] CAR_TYPE_ARRAY;
    public static String[] CAR_DRIVER_NAME;
    public static String[] CAR_DRIVER_USERNAME;


    public static int TODO_COUNT = 0;
    // Each push notification's PendingIntent request code: it only rises, so a tap never gives a later one an earlier code.
    public static int NOTIFICATION_REQUEST_CODE = 0;
    /**
     * Defaults to false and keeps any value assigned to it until it is reassigned.
     */
    public static boolean IS_SITE_MANAGER = false;
    public static String EXTRA_BUNDLE = "extra_bundle";
    public static String BJ_SOURCEAPPID = "YOUR_SOURCE_APP_ID";
    public static String NOTICE_ITEMTYPE = "classNotice";
    public static String LIVE_ITEMTYPE = "classLive";
    public static String ALBUM_ITEMTYPE = "classAlbum";
    /**
     * Fixed 32-character hex identifier strings. They are declared non-final, so any code may
     * reassign them at runtime, and later readers get the new value.
     */
    public static String NEWES = "e8401db2c7a2432c9885f7a8770dfc67";  //通知公告
    public static String NOTICES = "e8401db2c7a2432c9885f7a8770dfc68";  //事务通知
    public static String YELLOWS = "e8401db2c7a2432c9885f7a8770dfc69";  //黄页
    public static String REPAIR = "4146ebee7959460b8b6ff126a01d523f";  //报修
    public static String STU_YYSS = "26a78f5da11f45039d799993aa926e6e";
    public static String MYKB = "71a040aede3c42cb974e2ba40045f3b4";
    public static String ELE_REPAIR = "7950899ef5ac4a1d8cea1c349f55f23a";

    public static String EMAIL = "b6688d287782458f97f68e293ab57db0";
    public static String WEEKPLAN = "e8401db2c7a2432c9885f7a8770dfc10";  //教学周历
    public static String BOOK_READ = "da15e240cb10497abee80a8025da2418";
    public static String SEND_MESSAGE = "de9e8fb91196485c944d2023ecd76990";

    public static String SCHOOL_CALENDAR = "0ce14906ba0a4b0f82cefe731d57ed53";
    public static String NET_NOTICE = "cd4cc49770ec4d269ed55a731009e46a";  //网络通知 教务通知
    public static String CAR_APPLY = "36a3d92a8289423dbd636e661e5fb777";  //车辆申请

    /**
     * Read once, at class initialization. Static fields initialize in textual order, so this must
     * stay above AVART, which would otherwise see null and become "null/avart".
     */
    public static String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath();
    public static String AVART =SDCARD_PATH + "/avart";
    /**
     * Builds on AVART: with a storage path of /storage/emulated/0 this becomes
     * /storage/emulated/0/avart/camera.
     */
    public static String AVART_CAMERA_PATH = AVART + "/camera";

    /** 轮播图首页的banner*/
    public static final int HOMEBANNER = 1;

    /** 轮播图应用的banner*/
    public static final int APPLICATIONBANNER = 2;

    /** 拍照上传*/
    public static final int CLIPIMAGE=3;

    /** 启动相机的标志*/
    public static final int PHOTO_REQUEST_CAMERA = 1;

    /** 启动相册的标志*/
    public static final int PHOTO_REQUEST_GALLERY = 2;
}
