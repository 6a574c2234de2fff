package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.CommentListResponse;

/**
 * Forwards each value to the activity's onCommentsLoaded; a value that is not a
 * CommentListResponse throws ClassCastException.
 */
final class CommentListConsumer implements c.a.d.e_2 {
    private final NoticeCommentActivity activity;

    private CommentListConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(NoticeCommentActivity activity) {
        return new CommentListConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        this.activity.onCommentsLoaded((CommentListResponse) obj);
    }
}
