/*
 * RxJava success consumer for the news request started in HomeFragment.onNoticeTitles. It casts
 * the item to NewsListResponse and passes it to onNewsList, which hides the loading indicator and
 * adds any items.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;

final class NewsListConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private NewsListConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new NewsListConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.fragment.onNewsList((NewsListResponse) obj);
    }
}
