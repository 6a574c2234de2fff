/*
 * Success callback for the news list request made in NoticeListFragment.onFirstVisible; accept
 * casts the emitted item to NewsListResponse and passes it to the fragment's loadNews, which shows
 * its list.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;

final class NewsListConsumer implements  io.reactivex.functions.Consumer {
    private final NoticeListFragment fragment;

    private NewsListConsumer(NoticeListFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactivex.functions.Consumer create(NoticeListFragment fragment) {
        return new NewsListConsumer(fragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.loadNews((NewsListResponse) obj);
    }
}
