package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a Throwable to DynamicDetailActivity.handleError; any other argument fails the cast.
 */
final class DetailErrorConsumer implements c.a.d.e_2 {

    private final DynamicDetailActivity activity;

    private DetailErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicDetailActivity activity) {
        return new DetailErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
