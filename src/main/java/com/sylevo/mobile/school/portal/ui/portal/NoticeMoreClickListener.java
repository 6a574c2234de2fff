/*
 * Click listener that passes every click, with its view, to the fragment's onNoticeLatestClick.
 * The constructor is private, so create is the only way to build an instance.
 */
package com.sylevo.mobile.school.portal.ui.portal;

import android.view.View;

final class NoticeMoreClickListener implements View.OnClickListener {
    private final PortalHomeFragment fragment;

    private NoticeMoreClickListener(PortalHomeFragment portalHomeFragment) {
        this.fragment = portalHomeFragment;
    }

    public static View.OnClickListener create(PortalHomeFragment portalHomeFragment) {
        return new NoticeMoreClickListener(portalHomeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNoticeLatestClick(view);
    }
}
