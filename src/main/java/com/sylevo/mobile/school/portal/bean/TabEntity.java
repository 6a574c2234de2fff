/*
 * Adds a public unreadCount field to the three-argument TabEntity2 tab entry.
 */
package com.sylevo.mobile.school.portal.bean;

import com.sylevo.mobile.jxhd.ui.home.TabEntity2;

/**
 * A tab or menu entry: a TabEntity2 with the unread count its badge shows.
 */
public class TabEntity extends TabEntity2 {
    /**
     * Starts at 0 and is set by callers; the constructor leaves it alone.
     */
    public int unreadCount;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        super(title, selectedIcon, unSelectedIcon);
    }
}
