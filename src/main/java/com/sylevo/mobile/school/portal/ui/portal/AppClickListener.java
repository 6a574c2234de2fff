/*
 * Click listener that passes every click, with its view, to the fragment's onNoticeMoreClick. The
 * constructor is private, so create is the only way to get one.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import android.view.View;

final class AppClickListener implements View.OnClickListener {
    private final PortalHomeFragment fragment;

    private AppClickListener(PortalHomeFragment portalHomeFragment) {
        this.fragment = portalHomeFragment;
    }

    public static View.OnClickListener create(PortalHomeFragment portalHomeFragment) {
        return new AppClickListener(portalHomeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNoticeMoreClick(view);
    }
}
