/*
 * RxJava success consumer for the poster request. It casts the item to BannerBean and calls
 * HomeFragment.onBanner, which fills the carousel only when the response code matches
 * AppState.defaultFlag.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.BannerBean;

final class BannerConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private BannerConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new BannerConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onBanner((BannerBean) obj);
    }
}
