package com.sylevo.mobile.school.portal;

/**
 * MainTabActivity implements this and ignores the selected value.
 */
public interface TabSwitchListener {
    void onTabSwitched(int selected);
}
