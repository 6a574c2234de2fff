/*
 * Failure handler paired with DetailDealConsumer: the Throwable goes straight to
 * DynamicDetailActivity.handleError with nothing else done first.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class DetailDealErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailDealErrorConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailDealErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
