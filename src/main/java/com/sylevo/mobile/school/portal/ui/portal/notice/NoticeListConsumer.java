/*
 * Success callback bound to a NoticeListActivity by create; accept casts the emitted item to
 * YJYNoticeListResponse and passes it to the activity's showNoticeList, so any other type fails
 * with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeListResponse;

final class NoticeListConsumer implements io.reactivex.functions.Consumer {
    private final NoticeListActivity activity;

    private NoticeListConsumer(NoticeListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeListActivity activity) {
        return new NoticeListConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.showNoticeList((YJYNoticeListResponse) obj);
    }
}
