/*
 * Error callback bound to a NoticeCommentActivity by create; accept casts the emitted object to
 * Throwable and passes it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class DealErrorConsumer implements io.reactivex.functions.Consumer {
    private final NoticeCommentActivity activity;

    private DealErrorConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeCommentActivity activity) {
        return new DealErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
