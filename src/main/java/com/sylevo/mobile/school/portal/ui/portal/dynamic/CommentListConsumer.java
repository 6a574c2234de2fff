/*
 * Routes each RxJava emission to DynamicDetailActivity.onCommentsLoaded as a
 * DynamicCommentListResponse, using the activity captured once by create.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DynamicCommentListResponse;

final class CommentListConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private CommentListConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new CommentListConsumer(activity);
    }

    @Override
    public void accept(Object result) throws Exception {
        // A value of another type fails the cast here, before the activity is reached.
        activity.onCommentsLoaded((DynamicCommentListResponse) result);
    }
}
