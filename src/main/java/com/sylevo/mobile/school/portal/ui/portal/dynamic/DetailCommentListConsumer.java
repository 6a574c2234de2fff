/*
 * Sends a DynamicCommentListResponse to DynamicDetailActivity.onDetailLoaded; CommentListConsumer
 * carries the same type to onCommentsLoaded, so pick the factory by which callback should run.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DynamicCommentListResponse;

final class DetailCommentListConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailCommentListConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailCommentListConsumer(activity);
    }

    @Override
    public void accept(Object result) throws Exception {
        activity.onDetailLoaded((DynamicCommentListResponse) result);
    }
}
