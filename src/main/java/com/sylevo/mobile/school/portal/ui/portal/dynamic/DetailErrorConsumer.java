/*
 * Forwards a detail-screen failure to DynamicDetailActivity.handleError after casting the received
 * object to Throwable.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class DetailErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
