// Stand-in for com.umeng.analytics.MobclickAgent (the Umeng analytics SDK is not served). Written
// from its callers (BaseActivityWithDownLoad, LoginActivity). Nothing is sent anywhere; the calls
// are only counted, so a test can see that screens report their resume / pause and the sign-in.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private static int resumeCount;
    private static int pauseCount;
    private static String profileId;

    public static synchronized void onResume(Context context) {
        resumeCount++;
    }

    public static synchronized void onPause(Context context) {
        pauseCount++;
    }

    public static synchronized void onProfileSignIn(String id) {
        profileId = id;
    }

    public static synchronized int getResumeCount() {
        return resumeCount;
    }

    public static synchronized int getPauseCount() {
        return pauseCount;
    }

    /** The id the last onProfileSignIn gave, or null. */
    public static synchronized String getProfileId() {
        return profileId;
    }
}
