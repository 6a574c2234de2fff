/*
 * Scales a view in or out together with its alpha, using one shared fast-out-slow-in interpolator
 * and an 800 ms duration. show makes the view visible before animating it to full size; hide only
 * animates it to zero and leaves any visibility change to the listener it is given.
 */
package com.sylevo.mobile.commonlibrary.view.behavior;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;

/**
 * Fab动画
 */

public class FabAnimator {
    /**
     * One interpolator instance serves both animations.
     */
    public static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    // 放大显示
    public static void show(View view, ViewPropertyAnimatorListener l) {
        view.setVisibility(View.VISIBLE);
            ViewCompat.animate(view)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(800L /* ms */)
                    .setListener(l)
                    .setInterpolator(INTERPOLATOR)
                    .start();
    }

    // 缩小隐藏
    public static void hide(View view, ViewPropertyAnimatorListener l) {
            ViewCompat.animate(view)
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(800L /* ms */)
                    .setInterpolator(INTERPOLATOR)
                    .setListener(l)
                    .start();
    }

}
