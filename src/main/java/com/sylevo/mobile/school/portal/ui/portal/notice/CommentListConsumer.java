/*
 * Adapts an RxJava success callback for a NoticeCommentActivity: create wraps the activity, and
 * accept casts each emitted item to CommentListResponse and passes it, with that activity, to the
 * static onCommentsLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.CommentListResponse;

final class CommentListConsumer implements io.reactivex.functions.Consumer {
    private final NoticeCommentActivity activity;

    private CommentListConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeCommentActivity activity) {
        return new CommentListConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        NoticeCommentActivity.onCommentsLoaded(this.activity, (CommentListResponse) obj);
    }
}
