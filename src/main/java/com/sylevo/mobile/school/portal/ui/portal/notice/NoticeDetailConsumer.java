/*
 * Success callback bound to a NoticeDetailActivity by create; accept casts the emitted item to
 * YJYNoticeDetailResponse and passes it to the activity's showNoticeDetail, so any other type
 * fails with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeDetailResponse;

final class NoticeDetailConsumer implements io.reactivex.functions.Consumer {
    private final NoticeDetailActivity activity;

    private NoticeDetailConsumer(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeDetailActivity activity) {
        return new NoticeDetailConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.showNoticeDetail((YJYNoticeDetailResponse) obj);
    }
}
