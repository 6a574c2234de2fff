/*
 * Adds no behaviour of its own: its three constructors forward to AppCompatTextView, so drawables
 * and text are set, measured and drawn exactly as there.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with a compound drawable (the praise and comment counts of a post).
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
