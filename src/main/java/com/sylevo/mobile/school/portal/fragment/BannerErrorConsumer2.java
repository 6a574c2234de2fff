/*
 * RxJava error consumer for HomeFragment.loadBanners: casts the failure to Throwable and routes it
 * to HomeFragment.handleError, the handler every HomeFragment request uses.
 */
package com.sylevo.mobile.school.portal.fragment;

final class BannerErrorConsumer2 implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private BannerErrorConsumer2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new BannerErrorConsumer2(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
