package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;

/**
 * Forwards each value to the activity's onTitleListLoaded; a value that is not a
 * NoticeTitleListResponse throws ClassCastException.
 */
final class TotalNoticeConsumer implements c.a.d.e_2 {
    private final TotalNoticeListActivity activity;

    private TotalNoticeConsumer(TotalNoticeListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(TotalNoticeListActivity activity) {
        return new TotalNoticeConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.onTitleListLoaded((NoticeTitleListResponse) obj);
    }
}
