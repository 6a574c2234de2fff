package com.sylevo.mobile.school.portal.ui.portal.notice;

/**
 * Passes each value to the activity's handleError; a value that is not a Throwable fails the cast.
 */
final class CommentListErrorConsumer implements c.a.d.e_2 {
    private final NoticeCommentActivity activity;

    private CommentListErrorConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(NoticeCommentActivity activity) {
        return new CommentListErrorConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
