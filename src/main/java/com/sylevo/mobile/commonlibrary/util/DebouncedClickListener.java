/*
 * Filters repeated clicks. A click on a view with a different id passes at once; further clicks on
 * the same id pass only after more than 1000 ms since the last accepted click.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private int lastViewId = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int viewId = v.getId();

        if (lastViewId != viewId) {
            lastViewId = viewId;
            lastClickTime = currentTime;

            onDebouncedClick(v);
        } else if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;

            onDebouncedClick(v);
        }
    }

    protected abstract void onDebouncedClick(View v);
}
