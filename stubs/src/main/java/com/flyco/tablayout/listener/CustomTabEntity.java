// Stand-in for com.flyco.tablayout.listener.CustomTabEntity (FlycoTabLayout is not served).
// Written from its implementers (TabEntity, TabEntity2): a tab's title and its two icons.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
