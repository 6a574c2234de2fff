/*
 * Makes the status bar transparent on every API level, then, from Android M on, lays content under
 * it and darkens its icons.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.sylevo.mobile.commonlibrary.commonwidget.StatusBarUtils;

/**
 * Window set-up for screens whose header reaches under the status bar: a transparent bar with
 * dark icons.
 */
public class ActivityViewSetup {

    public static void init(Activity activity) {
        if (activity == null) {
            return;
        }
        StatusBarUtils.setTransparentStatusBar(activity);
        // LIGHT_STATUS_BAR needs API 23; older devices keep the transparent bar with the default
        // light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // Replaces the decor view's earlier visibility flags with exactly these two.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
