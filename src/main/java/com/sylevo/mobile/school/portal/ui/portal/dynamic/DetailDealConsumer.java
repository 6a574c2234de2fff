/*
 * Passes a DealResponse to DynamicDetailActivity.onPraiseResult; each emission is cast, so the
 * stream must emit DealResponse objects.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DetailDealConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    private DetailDealConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new DetailDealConsumer(activity);
    }

    @Override
    public void accept(Object result) throws Exception {
        activity.onPraiseResult((DealResponse) result);
    }
}
