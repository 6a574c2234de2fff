package com.sylevo.mobile.school.portal.fragment;

/**
 * After this failure, news is never requested; handleError still hides its progress bar.
 */
final class NoticeTitleErrorConsumer implements c.a.d.e_2 {
    private final HomeFragment fragment;

    private NoticeTitleErrorConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static c.a.d.e_2 create(HomeFragment homeFragment) {
        return new NoticeTitleErrorConsumer(homeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
