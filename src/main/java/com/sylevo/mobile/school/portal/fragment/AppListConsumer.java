/*
 * RxJava success consumer for the app list request. It casts each emitted item to AppListResponse
 * and hands it to HomeFragment.onAppList, and any exception from that call escapes through accept.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.commonlibrary.basebean.AppListResponse;

final class AppListConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private AppListConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new AppListConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onAppList((AppListResponse) obj);
    }
}
