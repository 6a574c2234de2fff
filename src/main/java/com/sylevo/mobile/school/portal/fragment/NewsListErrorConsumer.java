/*
 * RxJava error consumer for the news request: casts the failure to Throwable and hands it to
 * HomeFragment.handleError, which hides both header loading indicators.
 */
package com.sylevo.mobile.school.portal.fragment;

final class NewsListErrorConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private NewsListErrorConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new NewsListErrorConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
