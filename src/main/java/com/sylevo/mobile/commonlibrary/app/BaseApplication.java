/*
 * Runs once per process before any activity. It stores the application context in a static field
 * for getContext and sets the update check's two settings. It also registers lifecycle callbacks
 * that raise foregroundCount when an activity starts and lower it when one stops.
 */
package com.sylevo.mobile.commonlibrary.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sylevo.mobile.commonlibrary.firupdate.UpdateConstants;

/**
 * The Application class. Keeps the application context for code that has no other (toasts,
 * preferences, the HTTP cache) and counts the activities in the foreground.
 */
public class BaseApplication extends Application {

    private static Context context;

    /**
     * Number of started activities; 0 once the app is in the background.
     */
    public static int foregroundCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The update check's settings, before the first screen (the login screen) checks.
        UpdateConstants.apiToken = "YOUR_FIR_API_TOKEN";
        UpdateConstants.appId = "YOUR_FIR_APP_ID";
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                foregroundCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When moving from one screen to another, the new activity starts before the old
                // one stops. The count goes 1, 2, 1 and reaches 0 only when no activity is
                // visible.
                foregroundCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Null until onCreate has run; it is the application context, so holding it keeps no activity
     * alive.
     */
    public static Context getContext() {
        return context;
    }
}
