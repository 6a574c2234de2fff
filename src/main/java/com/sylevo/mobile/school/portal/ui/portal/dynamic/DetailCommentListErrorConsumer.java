package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Throwable from the detail comment-list request to DynamicDetailActivity.handleError.
 */
final class DetailCommentListErrorConsumer implements c.a.d.e_2 {

    private final DynamicDetailActivity activity;

    private DetailCommentListErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicDetailActivity activity) {
        return new DetailCommentListErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
