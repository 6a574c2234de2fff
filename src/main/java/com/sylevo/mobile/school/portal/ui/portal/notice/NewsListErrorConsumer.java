/*
 * Error callback paired with NewsListConsumer in NoticeListFragment.onFirstVisible; accept casts
 * the emitted object to Throwable and forwards it to the fragment's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class NewsListErrorConsumer implements io.reactivex.functions.Consumer {
    private final NoticeListFragment fragment;

    private NewsListErrorConsumer(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(NoticeListFragment fragment) {
        return new NewsListErrorConsumer(fragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
