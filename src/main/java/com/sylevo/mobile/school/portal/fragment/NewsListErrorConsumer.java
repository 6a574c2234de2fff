package com.sylevo.mobile.school.portal.fragment;

/**
 * Routes news failures to handleError, which hides both header progress bars.
 */
final class NewsListErrorConsumer implements c.a.d.e_2 {
    private final HomeFragment fragment;

    private NewsListErrorConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static c.a.d.e_2 create(HomeFragment homeFragment) {
        return new NewsListErrorConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
