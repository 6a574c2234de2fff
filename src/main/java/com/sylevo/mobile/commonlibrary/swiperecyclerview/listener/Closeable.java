/*
 * Lets a menu-button listener close the swiped-open row it was tapped in.
 */
package com.sylevo.mobile.commonlibrary.swiperecyclerview.listener;

/**
 * A row whose open swipe menu can be closed.
 */
public interface Closeable {

    void closeMenu();
}
