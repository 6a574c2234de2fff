package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeDetailResponse;

/**
 * Forwards each value to the activity's showNoticeDetail; a value that is not a
 * YJYNoticeDetailResponse throws ClassCastException.
 */
final class NoticeDetailConsumer implements c.a.d.e_2 {
    private final NoticeDetailActivity activity;

    private NoticeDetailConsumer(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(NoticeDetailActivity activity) {
        return new NoticeDetailConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.showNoticeDetail((YJYNoticeDetailResponse) obj);
    }
}
