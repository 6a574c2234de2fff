package com.sylevo.mobile.school.portal.fragment;

/**
 * Routes app-list failures to handleError, which hides the app progress bar.
 */
final class AppListErrorConsumer2 implements c.a.d.e_2 {
    private final HomeFragment fragment;

    private AppListErrorConsumer2(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static c.a.d.e_2 create(HomeFragment homeFragment) {
        return new AppListErrorConsumer2(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
