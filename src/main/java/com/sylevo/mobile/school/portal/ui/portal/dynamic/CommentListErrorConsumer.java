package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Throwable to DynamicDetailActivity.handleError; any other argument fails the cast.
 */
final class CommentListErrorConsumer implements c.a.d.e_2 {

    private final DynamicDetailActivity activity;

    private CommentListErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicDetailActivity activity) {
        return new CommentListErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
