/*
 * Failure side of the index-bound delete request: the Throwable reaches handleError, and the index
 * is not kept, so the error handling cannot tell which row failed.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class DetailPositionErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailPositionErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailPositionErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
