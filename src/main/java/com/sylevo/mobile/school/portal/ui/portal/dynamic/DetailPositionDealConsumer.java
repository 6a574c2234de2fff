/*
 * Pairs a DealResponse with the row index known when the request was made and passes both to
 * DynamicDetailActivity.onDeleteResult.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DetailPositionDealConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    /**
     * Captured at subscription time, so the result is applied to that index even if other rows
     * have changed meanwhile.
     */
    private final int position;

    private DetailPositionDealConsumer(DynamicDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity, int position) {
        return new DetailPositionDealConsumer(activity, position);
    }

    @Override
    public void accept(Object result) throws Exception {
        activity.onDeleteResult(position, (DealResponse) result);
    }
}
