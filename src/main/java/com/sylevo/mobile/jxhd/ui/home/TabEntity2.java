/*
 * Holds one tab's title and its selected and unselected icon resource ids, and hands them to a tab
 * layout through the three CustomTabEntity getters. The fields are public, so they can change
 * after construction.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity2 implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;
    public int index;

    public TabEntity2(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
