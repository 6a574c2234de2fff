/*
 * Called for each new row holder; a side left empty gets no menu.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview;

/**
 * Fills the left and right swipe menus of a row.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
