/*
 * Success callback bound to a TotalNoticeListActivity by create; accept casts the emitted item to
 * NoticeTitleListResponse and passes it to the activity's onTitleListLoaded, so any other type
 * fails with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.NoticeTitleListResponse;

final class TotalNoticeConsumer implements io.reactivex.functions.Consumer {
    private final TotalNoticeListActivity activity;

    private TotalNoticeConsumer(TotalNoticeListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(TotalNoticeListActivity activity) {
        return new TotalNoticeConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.onTitleListLoaded((NoticeTitleListResponse) obj);
    }
}
