/*
 * Adapts an RxJava error callback to ApplicationFragment by keeping the fragment and forwarding
 * every error to it.
 */
package com.sylevo.mobile.school.portal.fragment;

/**
 * Hands an error of ApplicationFragment's request to its handleError.
 */
final class AppListErrorConsumer implements io.reactivex.functions.Consumer {
    private final ApplicationFragment fragment;

    private AppListErrorConsumer(ApplicationFragment applicationFragment) {
        this.fragment = applicationFragment;
    }

    /**
     * Each call makes a fresh instance bound to the given fragment.
     */
    public static io.reactivex.functions.Consumer create(ApplicationFragment applicationFragment) {
        return new AppListErrorConsumer(applicationFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
