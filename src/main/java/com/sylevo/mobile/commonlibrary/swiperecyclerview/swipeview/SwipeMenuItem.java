/*
 * Re-declares the recyclerview-swipe item's setters with this subclass as the return type. A chain
 * such as new SwipeMenuItem(context).setText(title).setWidth(width) therefore keeps this type
 * throughout and can be added straight to a SwipeMenu. Each override calls the parent setter first
 * and then returns this, so the stored values are exactly those the parent keeps.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview;

import android.content.Context;

/**
 * One button of a swipe menu (the recyclerview-swipe menu item); the setters chain.
 */
public class SwipeMenuItem extends com.yanzhenjie.recyclerview.swipe.SwipeMenuItem {

    public SwipeMenuItem(Context context) {
        super(context);
    }

    @Override
    public SwipeMenuItem setBackground(int resId) {
        super.setBackground(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setImage(int resId) {
        super.setImage(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setText(String title) {
        super.setText(title);
        return this;
    }

    @Override
    public SwipeMenuItem setTextColor(int color) {
        super.setTextColor(color);
        return this;
    }

    @Override
    public SwipeMenuItem setWidth(int width) {
        super.setWidth(width);
        return this;
    }

    @Override
    public SwipeMenuItem setHeight(int height) {
        super.setHeight(height);
        return this;
    }
}
