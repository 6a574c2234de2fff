/*
 * Answers, per row and per list, which ways a row may move; the two answers are separate, so a row
 * can be draggable without being swipeable.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.touch;

import android.support.v7.widget.RecyclerView;

/**
 * The directions in which a row may be dragged or swiped away (ItemTouchHelper flags, 0 for none).
 */
public interface OnItemMovementListener {

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
