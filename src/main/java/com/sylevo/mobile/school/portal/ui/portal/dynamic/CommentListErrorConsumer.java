/*
 * Error side of a detail-screen subscription: casts the received object to Throwable and hands it
 * to DynamicDetailActivity.handleError; only the cast can throw, since accept declares no checked
 * exception.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class CommentListErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private CommentListErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new CommentListErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
