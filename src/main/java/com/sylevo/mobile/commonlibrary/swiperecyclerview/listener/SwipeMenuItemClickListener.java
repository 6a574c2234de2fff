package com.sylevo.mobile.commonlibrary.swiperecyclerview.listener;

/**
 * A tap on a swipe menu button.
 */
public interface SwipeMenuItemClickListener {

    /**
     * @param closeable       closes the row's menu
     * @param adapterPosition position of the row in the list as the RecyclerView counts it (the
     *                        refresh header of SwipeMenuRecyclerView is row 0)
     * @param menuPosition    index of the button in its menu
     * @param direction       SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
