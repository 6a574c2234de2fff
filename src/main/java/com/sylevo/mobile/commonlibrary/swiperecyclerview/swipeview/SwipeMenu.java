/*
 * Wraps the recyclerview-swipe menu unchanged, so creators and adapters here can use this
 * package's type; the constructor just forwards its arguments.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.swipeview;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

/**
 * The buttons on one side of a row (the recyclerview-swipe menu).
 */
public class SwipeMenu extends com.yanzhenjie.recyclerview.swipe.SwipeMenu {

    public SwipeMenu(SwipeMenuLayout swipeMenuLayout, int viewType) {
        super(swipeMenuLayout, viewType);
    }
}
