/*
 * Error callback bound to a NoticeDetailActivity by create; accept casts the emitted object to
 * Throwable and passes it to the activity's onError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class NoticeDetailErrorConsumer implements io.reactivex.functions.Consumer {
    private final NoticeDetailActivity activity;

    private NoticeDetailErrorConsumer(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeDetailActivity activity) {
        return new NoticeDetailErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.onError((Throwable) obj);
    }
}
