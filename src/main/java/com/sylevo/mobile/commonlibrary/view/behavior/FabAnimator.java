package com.sylevo.mobile.commonlibrary.view.behavior;

import android.support.v4.view.ai;
import android.support.v4.view.b.c_2;
import android.support.v4.view.be;
import android.view.View;

/**
 * Fab动画
 */

public class FabAnimator {
    /**
     * One shared interpolator instance is used by both show and hide.
     */
    public static final c_2 INTERPOLATOR = new c_2();

    // 放大显示
    public static void show(View view, be l) {
        // The view is set VISIBLE first, because a view left GONE by hide would stay unseen during
        // the 800 ms animation.
        view.setVisibility(View.VISIBLE);
            ai.r(view)
                    .d(1f)
                    .e(1f)
                    .a(1f)
                    .a(800L /* ms */)
                    .a(l)
                    .a(INTERPOLATOR)
                    .c();
    }

    // 缩小隐藏
    public static void hide(View view, be l) {
            // Visibility is not changed here. The listener decides it, as ScaleDownShowBehavior
            // does by setting GONE.
            ai.r(view)
                    .d(0f)
                    .e(0f)
                    .a(0f)
                    .a(800L /* ms */)
                    .a(INTERPOLATOR)
                    .a(l)
                    .c();
    }

}
