/*
 * Hides a FloatingActionButton while the CoordinatorLayout content scrolls down and shows it again
 * on scroll up. Only vertical nested scrolls are accepted. onNestedScroll chooses hide or show
 * from the sign of dyConsumed and the button's current visibility, and FabAnimator runs the
 * animation. The hide path passes the shared animator listener, which sets the view GONE once the
 * shrink ends, so the next upward scroll finds a non-visible button and shows it.
 */
package com.sylevo.mobile.commonlibrary.view.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.View;

/**
 * 悬浮按钮scale
 */

public class ScaleDownShowBehavior extends FloatingActionButton.Behavior {

    private boolean animating = false;

    private OnShowChangedListener visibilityListener;


    private ViewPropertyAnimatorListener animatorListener = new ViewPropertyAnimatorListener() {

        @Override
        public void onAnimationStart(View view) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(View view) {
            animating = false;
              // A cancelled hide skips this, so the button then stays VISIBLE.
              view.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(View view) {
            animating = false;
        }
    };

    /**
     * The (Context, AttributeSet) constructor lets the behavior be named from layout XML.
     */
    public ScaleDownShowBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            FabAnimator.hide(child, animatorListener);
            if (visibilityListener != null) {
                visibilityListener.onShowChanged(false);
            }
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            FabAnimator.show(child, null);
            if (visibilityListener != null) {
                visibilityListener.onShowChanged(true);
            }
        }
    }

    public interface OnShowChangedListener {
        void onShowChanged(boolean visible);
    }

}
