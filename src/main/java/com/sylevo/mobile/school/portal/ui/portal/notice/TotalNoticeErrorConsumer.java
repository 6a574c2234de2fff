/*
 * Error callback bound to a TotalNoticeListActivity by create; accept casts the emitted object to
 * Throwable and forwards it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class TotalNoticeErrorConsumer implements io.reactivex.functions.Consumer {
    private final TotalNoticeListActivity activity;

    private TotalNoticeErrorConsumer(TotalNoticeListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(TotalNoticeListActivity activity) {
        return new TotalNoticeErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
