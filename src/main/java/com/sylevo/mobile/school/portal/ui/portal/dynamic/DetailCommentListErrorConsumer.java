/*
 * Failure handler for the detail screen's comment-list request; the object is cast to Throwable
 * and passed to the activity's handleError, the same path the other detail error consumers use.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class DetailCommentListErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailCommentListErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailCommentListErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
