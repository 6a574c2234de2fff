/*
 * Draws a text label on a rounded rectangle whose fill colour callers pick at runtime. The corner
 * radius is fixed when the view is built, and the fill colour is applied later by setSolidColor.
 */
package com.sylevo.mobile.commonlibrary.commonwidget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A label on a rounded background of one colour (status tags).
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * One drawable per view, reused by every setSolidColor call, so changing the colour keeps the
     * same corner radius.
     */
    private final GradientDrawable background = new GradientDrawable();

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels; for example, at density 2.0 the radius is 8 px.
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * @param color the background colour (a colour value, not a resource id)
     */
    public void setSolidColor(int color) {
        background.setColor(color);
        // Setting the background on each call also covers the first call, before which the view
        // has no rounded background at all.
        setBackground(background);
    }
}
