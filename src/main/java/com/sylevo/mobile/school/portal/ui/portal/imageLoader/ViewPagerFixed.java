/*
 * A ViewPager that catches any IllegalArgumentException thrown while handling or intercepting
 * touches, prints its stack trace and carries on.
 */
package com.sylevo.mobile.school.portal.ui.portal.imageLoader;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores IllegalArgumentException thrown while handling touch events.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the exception is caught this stays false, so the event counts as not handled.
        boolean processed = false;
        try {
            processed = super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return processed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A caught exception leaves this false, so the pager does not take the gesture from its
        // children.
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return intercepted;
    }

}
