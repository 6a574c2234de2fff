package com.sylevo.mobile.school.portal.ui.portal;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;

/**
 * Forwards each emitted item to the fragment's onNewsListLoaded, cast to NewsListResponse, so any
 * other type fails with ClassCastException.
 */
final class NewsListConsumer implements c.a.d.e_2 {
    private final PortalHomeFragment fragment;

    private NewsListConsumer(PortalHomeFragment portalHomeFragment) {
        this.fragment = portalHomeFragment;
    }

    public static c.a.d.e_2 create(PortalHomeFragment portalHomeFragment) {
        return new NewsListConsumer(portalHomeFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onNewsListLoaded((NewsListResponse) obj);
    }
}
