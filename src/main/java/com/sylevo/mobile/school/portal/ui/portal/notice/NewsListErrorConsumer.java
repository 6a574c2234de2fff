package com.sylevo.mobile.school.portal.ui.portal.notice;

/**
 * Passes each value to the fragment's handleError; a value that is not a Throwable fails the cast.
 */
final class NewsListErrorConsumer implements c.a.d.e_2 {
    private final NoticeListFragment fragment;

    private NewsListErrorConsumer(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    public static c.a.d.e_2 create(NoticeListFragment fragment) {
        return new NewsListErrorConsumer(fragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
