package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeListResponse;

/**
 * Forwards each value to the activity's showNoticeList; a value that is not a
 * YJYNoticeListResponse throws ClassCastException.
 */
final class NoticeListConsumer implements c.a.d.e_2 {
    private final NoticeListActivity activity;

    private NoticeListConsumer(NoticeListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(NoticeListActivity activity) {
        return new NoticeListConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.showNoticeList((YJYNoticeListResponse) obj);
    }
}
