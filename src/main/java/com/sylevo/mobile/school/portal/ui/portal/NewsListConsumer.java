/*
 * RxJava success callback that casts each emitted item to NewsListResponse and passes it to the
 * fragment's handleNewsList. The stream must emit that type, or the cast throws before the
 * fragment is reached.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;

final class NewsListConsumer implements io.reactivex.functions.Consumer {
    private final PortalHomeFragment fragment;

    private NewsListConsumer(PortalHomeFragment portalHomeFragment) {
        this.fragment = portalHomeFragment;
    }

    public static io.reactivex.functions.Consumer create(PortalHomeFragment portalHomeFragment) {
        return new NewsListConsumer(portalHomeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleNewsList((NewsListResponse) obj);
    }
}
