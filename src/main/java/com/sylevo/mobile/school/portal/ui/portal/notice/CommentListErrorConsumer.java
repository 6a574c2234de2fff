/*
 * Error callback that create binds to a NoticeCommentActivity; accept casts each emitted object to
 * Throwable and forwards it to that activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

final class CommentListErrorConsumer implements io.reactivex.functions.Consumer {
    private final NoticeCommentActivity activity;

    private CommentListErrorConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeCommentActivity activity) {
        return new CommentListErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
