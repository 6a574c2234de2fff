/*
 * RxJava error consumer for HomeFragment.loadAppList: casts the failure to Throwable and passes it
 * to HomeFragment.handleError, which hides both header loading indicators.
 */
package com.sylevo.mobile.school.portal.fragment;

final class AppListErrorConsumer2 implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private AppListErrorConsumer2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new AppListErrorConsumer2(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
