package com.sylevo.mobile.school.portal.fragment;

/**
 * Routes banner failures to handleError, which also hides the app and news progress bars.
 */
final class BannerErrorConsumer2 implements c.a.d.e_2 {
    private final HomeFragment fragment;

    private BannerErrorConsumer2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static c.a.d.e_2 create(HomeFragment homeFragment) {
        return new BannerErrorConsumer2(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
