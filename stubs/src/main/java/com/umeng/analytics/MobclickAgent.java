// Stand-in for com.umeng.analytics.MobclickAgent (the Umeng analytics SDK is not served). Written
// from its callers (BaseActivityWithDownLoad, LoginActivity). Nothing is sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String id) {
    }
}
