/*
 * Keeps the fragment it was created for and passes each emitted value to it through a cast.
 */
package com.sylevo.mobile.school.portal.fragment;

import com.sylevo.mobile.school.portal.bean.portal.BannerBean;

/**
 * Hands ApplicationFragment's BannerBean to onBannerResponse; any other value fails the cast.
 */
final class BannerSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ApplicationFragment fragment;

    private BannerSuccessConsumer(ApplicationFragment applicationFragment) {
        this.fragment = applicationFragment;
    }

    public static io.reactivex.functions.Consumer create(ApplicationFragment applicationFragment) {
        return new BannerSuccessConsumer(applicationFragment);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Consumer's accept may throw. A ClassCastException, or any error inside onBannerResponse,
        // leaves through this call.
        this.fragment.onBannerResponse((BannerBean) obj);
    }
}
