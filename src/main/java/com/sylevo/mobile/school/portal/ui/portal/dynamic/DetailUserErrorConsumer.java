package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a user-info failure, as a Throwable, to DynamicDetailActivity.handleError.
 */
final class DetailUserErrorConsumer implements c.a.d.e_2 {

    private final DynamicDetailActivity activity;

    private DetailUserErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicDetailActivity activity) {
        return new DetailUserErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
