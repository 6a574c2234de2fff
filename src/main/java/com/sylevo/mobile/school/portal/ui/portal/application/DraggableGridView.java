/*
 * GridView that lets a long-pressed cell be dragged: the long press snapshots the cell into a
 * bitmap and floats it in a WindowManager overlay centered on the last touch-down point.
 * onTouchEvent records down coordinates, moves the overlay and asks AppGridAdapter to move the
 * item whenever the finger enters another cell, and on up or cancel clears the hover and removes
 * the overlay. The dragView tag is 1 while the overlay is attached and 0 otherwise, and it is
 * checked before each removal. The adapter must be an AppGridAdapter, since every drag step casts
 * to it.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

public class DraggableGridView extends GridView {
    // 按下时的屏幕坐标
    private int downX;
    private int downY;
    // 拖拽元素的View
    private ImageView dragView;
    private WindowManager windowManager;
    //WindowManager的布局参数
    private WindowManager.LayoutParams dragParams;
    private boolean dragging = false;
    /**
     * Adapter index of the dragged item; updated after each move so the next move starts from it.
     */
    private int dragPosition = -1;

    public DraggableGridView(Context context) {
        super(context);
        init();
    }

    public DraggableGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public DraggableGridView(Context context, AttributeSet attributeSet, int dropPosition) {
        super(context, attributeSet, dropPosition);
        init();
    }

    public void init() {
        setOnItemLongClickListener(longClickListener);
        dragView = new ImageView(getContext());
        // 初始化一个整数 为0  表示dragView已经删除
        dragView.setTag(0);
        dragParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private AdapterView.OnItemLongClickListener longClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            dragPosition = position;
            // Clearing then enabling the drawing cache makes getDrawingCache render the cell's
            // current look for the snapshot.
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            dragParams.gravity = Gravity.TOP | Gravity.LEFT;
            // Overlay is 1.2 times the cell, e.g. a 100x120 px cell gives 120x144, placed at
            // downX-60, downY-72 so its center sits under the finger.
            dragParams.width = (int)(1.2f * bitmap.getWidth());
            dragParams.height = (int)(1.2f * bitmap.getHeight());
            dragParams.x = downX - dragParams.width/2;
            dragParams.y = downY - dragParams.height/2;
            // The overlay takes neither focus nor touches, so move and up events keep reaching
            // this grid.
            dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            dragParams.format = PixelFormat.TRANSLUCENT;
            dragParams.windowAnimations = 0;
            // 判断窗口管理者中是否已添加了该view，如果添加了则先移除
            if ((int)dragView.getTag() == 1) {
                windowManager.removeView(dragView);
                dragView.setTag(0);
            }
            dragView.setImageBitmap(bitmap);
            windowManager.addView(dragView, dragParams);
            dragView.setTag(1);
            dragging = true;
            ((AppGridAdapter)getAdapter()).setHoverPosition(position);
            ((AppGridAdapter)getAdapter()).setEditMode(true);
            return true;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // Saved on every down, since the long-press handler runs later and needs them.
            downX = (int)ev.getRawX();
            downY = (int)ev.getRawY();

        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && dragging) {

            Log.i("DragGridView", ev.getRawX() + " " + ev.getRawY() );

            // The overlay follows raw screen coordinates, while pointToPosition below needs
            // view-local ones.
            dragParams.x = (int)(ev.getRawX() - dragView.getWidth() / 2);
            dragParams.y = (int)(ev.getRawY() - dragView.getHeight() / 2);
            windowManager.updateViewLayout(dragView, dragParams);
            int nowPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
            // Only a valid cell different from the current one triggers a move; gaps and the same
            // cell do nothing.
            if (nowPosition != AdapterView.INVALID_POSITION && nowPosition != dragPosition) {
                ((AppGridAdapter)getAdapter()).moveItem(dragPosition, nowPosition);
                dragPosition = nowPosition;
            }

        }else if((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) && dragging){

            ((AppGridAdapter)getAdapter()).clearHoverPosition();
            if((int)dragView.getTag() == 1){
                windowManager.removeView(dragView);
                dragView.setTag(0);
            }
            dragging = false;
        }

        // super still receives every event, so the grid's own scrolling and long-press detection
        // keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching mid-drag would leave the overlay attached to the window manager, so the same
        // cleanup as on ACTION_UP runs here.
        if (dragging) {
            ((AppGridAdapter)getAdapter()).clearHoverPosition();
            if((int)dragView.getTag() == 1){
                windowManager.removeView(dragView);
                dragView.setTag(0);
            }
            dragging = false;
        }
        super.onDetachedFromWindow();
    }

}
