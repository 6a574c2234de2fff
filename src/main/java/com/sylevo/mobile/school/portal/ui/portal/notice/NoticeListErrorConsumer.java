/*
 * Error callback bound to a NoticeListActivity by create; accept casts the emitted object to
 * Throwable and forwards it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class NoticeListErrorConsumer implements io.reactivex.functions.Consumer {
    private final NoticeListActivity activity;

    private NoticeListErrorConsumer(NoticeListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeListActivity activity) {
        return new NoticeListErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
