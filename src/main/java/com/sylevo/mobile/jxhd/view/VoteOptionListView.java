/*
 * A ListView that asks for enough height to lay out all its rows instead of keeping to the height
 * it is offered.
 */
package com.sylevo.mobile.jxhd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class VoteOptionListView extends ListView {
    public VoteOptionListView(Context context) {
        super(context);
    }

    public VoteOptionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoteOptionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 lets ListView size itself to all its rows; the shift
        // keeps the size within the bits a MeasureSpec holds beside its mode.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
