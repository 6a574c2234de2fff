/*
 * RxJava success consumer for the notice category request. It casts the item to
 * NoticeTitleListResponse and calls HomeFragment.onNoticeTitles, which fills the title-to-id map
 * and then starts the news request.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;

final class NoticeTitleConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private NoticeTitleConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new NoticeTitleConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onNoticeTitles((NoticeTitleListResponse) obj);
    }
}
