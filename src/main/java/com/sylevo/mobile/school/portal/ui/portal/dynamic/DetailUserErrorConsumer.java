/*
 * Error consumer for the detail screen's user-info request; it casts the received object to
 * Throwable and defers entirely to DynamicDetailActivity.handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class DetailUserErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailUserErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailUserErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
