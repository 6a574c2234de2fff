package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;

/**
 * Delivers the app list to onAppList; only a non-empty list builds the icon grid.
 */
final class AppListConsumer implements c.a.d.e_2 {
    private final HomeFragment fragment;

    private AppListConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static c.a.d.e_2 create(HomeFragment homeFragment) {
        return new AppListConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onAppList((AppListResponse) obj);
    }
}
