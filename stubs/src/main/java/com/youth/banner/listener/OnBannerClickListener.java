// Stand-in for com.youth.banner.listener.OnBannerClickListener (the com.youth.banner library is
// not served). Written from its callers (HomeFragment, ApplicationFragment): they read position as
// 1-based, so page 0 reports 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
