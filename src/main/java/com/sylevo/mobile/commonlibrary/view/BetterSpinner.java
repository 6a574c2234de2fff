/*
 * Turns an auto-complete field into a pick-only list: init removes typing, and filtering always
 * runs on empty text, so the adapter offers every item. Gaining focus and a tap-up both open the
 * drop-down, and a tap-up while it is open closes it.
 */
package com.sylevo.mobile.commonlibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A spinner made of an AutoCompleteTextView: not editable, a tap shows every item of its adapter
 * in the drop-down (no filtering) and a chosen item becomes its text.
 */
public class BetterSpinner extends AppCompatAutoCompleteTextView {

    public BetterSpinner(Context context) {
        super(context);
        init();
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setKeyListener(null);
        setCursorVisible(false);
        // With threshold 0 and enoughToFilter always true, the drop-down may open while the text
        // is empty.
        setThreshold(0);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // every item is offered, whatever the text
        super.performFiltering("", keyCode);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // showDropDown needs the view attached to a window, hence the window-token check.
        if (focused && getAdapter() != null && getWindowToken() != null) {
            performFiltering("", 0);
            showDropDown();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Every touch event is consumed, but only ACTION_UP acts: it toggles the drop-down and
        // then reports a click to click listeners.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isPopupShowing()) {
                dismissDropDown();
            } else if (getAdapter() != null) {
                requestFocus();
                performFiltering("", 0);
                showDropDown();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
