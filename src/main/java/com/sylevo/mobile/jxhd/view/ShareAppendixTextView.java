/*
 * Text view that, after normal measuring, replaces its height with one worked out from how many
 * lines the text wraps to across the screen width less the parent's horizontal padding. The height
 * is the line count times the font height plus 10, plus the compound top and bottom padding. It
 * must sit directly in a LinearLayout and be created with an Activity context, since both are cast
 * to those types.
 */
package com.sylevo.mobile.jxhd.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShareAppendixTextView extends AppCompatTextView {

    private Context context;

    public ShareAppendixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public ShareAppendixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShareAppendixTextView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int verticalPadding = getCompoundPaddingTop() + getCompoundPaddingBottom();
        // The override applies only once a layout exists; before that the normal measured size
        // stands.
        if (getLayout() != null) {
            int height = (int) Math.ceil(measureTextHeight(getText().toString())) + verticalPadding;
            // Width stays as measured; only the height is replaced.
            int w = getMeasuredWidth();
            int h = height;
            setMeasuredDimension(w, h);
        }
    }

    private float measureTextHeight(String content) {
        // Uses the display width, not the width given by the measure specs, so wrapping is worked
        // out as if the parent spans the whole screen.
        int w = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        float left = ((LinearLayout)getParent()).getPaddingLeft();
        float right = ((LinearLayout)getParent()).getPaddingRight();
        float availableWidth = w - left - right;
        int linecount = content.length() == 0 ? 0 : new StaticLayout(content, getPaint(),
                (int) availableWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineCount();
        float fontHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
        // For example, text that wraps to 2 lines in the available width, with a font height of
        // 20, gives 50. Empty text gives 0 lines and so returns 10.
        float height = linecount * fontHeight + 10;
        return height;
    }
}
