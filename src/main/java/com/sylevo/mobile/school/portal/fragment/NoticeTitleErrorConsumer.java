/*
 * RxJava error consumer for the notice category request that forwards the Throwable to
 * HomeFragment.handleError. The news request starts only on success, so news is not loaded after
 * this failure.
 */
package com.sylevo.mobile.school.portal.fragment;

final class NoticeTitleErrorConsumer implements io.reactivex.functions.Consumer {
    private final HomeFragment fragment;

    private NoticeTitleErrorConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static io.reactivex.functions.Consumer create(HomeFragment homeFragment) {
        return new NoticeTitleErrorConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
