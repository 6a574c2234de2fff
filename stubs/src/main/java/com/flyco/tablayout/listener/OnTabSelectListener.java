// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout is not served).
// Written from its caller (MainTabActivity), under the names it overrides: a(position) when a tab
// becomes selected, b(position) when the selected tab is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void a(int position);

    void b(int position);
}
