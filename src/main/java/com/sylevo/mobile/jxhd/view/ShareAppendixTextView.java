package com.sylevo.mobile.jxhd.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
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
        // The height is replaced only once a text layout exists. Before that, the height from
        // super stands.
        if (getLayout() != null) {
            int height = (int) Math.ceil(measureTextHeight(getText().toString())) + verticalPadding;
            int w = getMeasuredWidth();
            int h = height;
            setMeasuredDimension(w, h);
        }
    }

    private float measureTextHeight(String content) {
        // Requires the context to be an Activity and the parent to be a LinearLayout. Other types
        // throw ClassCastException. The width used is the display width, not this view's own
        // width.
        int w = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        float left = ((LinearLayout)getParent()).getPaddingLeft();
        float right = ((LinearLayout)getParent()).getPaddingRight();
        float availableWidth = w - left - right;
        float width = getPaint().measureText(content);
        int linecount = (int) Math.ceil(width / availableWidth);
        float fontHeight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
        // For example, text 500 px wide with 300 px available gives 2 lines. With a font height of
        // 20 the result is 50. Empty text gives 0 lines and so returns 10.
        float height = linecount * fontHeight + 10;
        return height;
    }
}
