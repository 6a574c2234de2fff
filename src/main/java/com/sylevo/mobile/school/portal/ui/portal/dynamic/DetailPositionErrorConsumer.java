package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Throwable from the position-based request to DynamicDetailActivity.handleError.
 */
final class DetailPositionErrorConsumer implements c.a.d.e_2 {

    private final DynamicDetailActivity activity;

    private DetailPositionErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicDetailActivity activity) {
        return new DetailPositionErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
