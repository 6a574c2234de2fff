/*
 * Linear layout manager that sizes the RecyclerView from its items. After the normal measure pass,
 * onMeasure measures every adapter item through measureChild, sums their sizes along the
 * orientation and takes the cross size from the first item. An EXACTLY spec replaces the computed
 * size on that axis, while AT_MOST and UNSPECIFIED keep the computed value without clamping it.
 * childSize is a shared two-slot buffer that measureChild writes and onMeasure reads for each
 * item.
 */
package com.sylevo.mobile.commonlibrary.baseadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

//自定义线性布局
public class MyLinearLayoutManger extends LinearLayoutManager {

    private static final String TAG = MyLinearLayoutManger.class.getSimpleName();
    private int[] childSize = new int[2];

    public MyLinearLayoutManger(Context context) {
        super(context);
    }

    public MyLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyLinearLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;

        // Each measure pass builds and measures a view for every item, so its cost grows with the
        // item count; with no items both sizes stay 0 unless a spec is EXACTLY.
        for (int i = 0; i < getItemCount(); i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
                    , View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);


            if (getOrientation() == LinearLayoutManager.HORIZONTAL) {  //水平方向
                width = width + childSize[0];
                if (i == 0) {
                    height = childSize[1];
                }
            } else { //竖直方向
                // For a vertical list with items of 100x40, 120x50 and 90x60, margins included,
                // height is 40+50+60 = 150 and width is 100, taken from the first item.
                height = height + childSize[1];
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }


        //设置自己的宽高
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:  //当布局宽度为 match_parent或者固定值
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:  //当布局宽度为wrap_content
                break;
        }

        //设置自己的宽高
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:  //当布局高度为 match_parent或者固定值
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:  //当布局高度为wrap_content
                break;
        }
        setMeasuredDimension(width, height);

    }


    //测量第position个子View，其宽高（含外边距）写入dimensions
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] dimensions) {

        // Views come from the recycler and go back through recycleView after measuring. Any
        // exception is printed and leaves childSize holding the previous item's values (zeros for
        // the first item), which onMeasure then adds again.
        try {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height));
                dimensions[0] = view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                dimensions[1] = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;
                recycler.recycleView(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
