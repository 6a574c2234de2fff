/*
 * Adds swipe menus and row dragging to an XRecyclerView by bridging to the recyclerview-swipe
 * library. The view stores a menu creator and a click listener. A SwipeMenuAdapter gets a
 * reference to this view when it is set as the adapter. Library menu clicks reach the app's
 * listener through menuItemClickBridge, and row movement is handled by a lazily attached
 * DefaultItemTouchHelper.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.Closeable;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.listener.SwipeMenuItemClickListener;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuAdapter;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview.SwipeMenuCreator;
import com.sylevo.mobile.commonlibrary.swiperecyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.touch.DefaultItemTouchHelper;

/**
 * An XRecyclerView (pull-down refresh, pull-up load more) whose rows can carry swipe menus: set
 * a SwipeMenuCreator before the rows are made and the SwipeMenuAdapter puts each row in a
 * recyclerview-swipe SwipeMenuLayout; taps on the menu buttons go to the
 * SwipeMenuItemClickListener.
 */
public class SwipeMenuRecyclerView extends XRecyclerView {

    /**
     * Mirrors the library's direction values, so the directions given to the click listener can be
     * compared with these constants.
     */
    public static final int LEFT_DIRECTION = com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView.LEFT_DIRECTION;
    public static final int RIGHT_DIRECTION = com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView.RIGHT_DIRECTION;

    /**
     * Stored here for the adapter to read through getSwipeMenuCreator.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;
    /**
     * Created on first use and attached only once.
     */
    private DefaultItemTouchHelper itemTouchHelper;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }

    public SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.swipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /**
     * Drag and swipe-away directions of the rows; both stay off until enabled on the helper.
     */
    public void setOnItemMovementListener(final OnItemMovementListener listener) {
        // Later calls reuse the attached helper, so a second call only swaps the listener instead
        // of attaching another helper.
        if (itemTouchHelper == null) {
            itemTouchHelper = new DefaultItemTouchHelper();
            itemTouchHelper.attachToRecyclerView(this);
        }
        // A null listener clears the helper's listener; otherwise each library callback is
        // forwarded to the app's getDragFlags and getSwipeFlags.
        itemTouchHelper.setOnItemMovementListener(listener == null ? null
                : new com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener() {
            @Override
            public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
                return listener.getDragFlags(recyclerView, targetViewHolder);
            }

            @Override
            public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
                return listener.getSwipeFlags(recyclerView, targetViewHolder);
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The adapter gets this view before the superclass installs it, so it already has the view
        // when rows are created.
        if (adapter instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter) adapter).setSwipeMenuRecyclerView(this);
        }
        super.setAdapter(adapter);
    }

    /**
     * Hands a tap on a menu button of the recyclerview-swipe menu on to the
     * SwipeMenuItemClickListener.
     */
    public com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener menuItemClickBridge() {
        // Builds a new bridge on each call; it reads swipeMenuItemClickListener when a tap
        // happens, so a listener set later still applies.
        return new com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge bridge) {
                // With no listener the tap is dropped and the menu stays open.
                if (swipeMenuItemClickListener != null) {
                    // The Closeable lets the app's listener close the menu without depending on
                    // the library's bridge type.
                    swipeMenuItemClickListener.onItemClick(new Closeable() {
                        @Override
                        public void closeMenu() {
                            bridge.closeMenu();
                        }
                    }, bridge.getAdapterPosition(), bridge.getPosition(), bridge.getDirection());
                }
            }
        };
    }
}
