/*
 * Feeds each delete result to DynamicListActivity.onDeleteResult as a DealResponse; that method
 * dismisses the loading dialog and removes the stored row on success.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class ListDealConsumer implements io.reactivex.functions.Consumer {

    private final DynamicListActivity activity;

    private ListDealConsumer(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicListActivity activity) {
        return new ListDealConsumer(activity);
    }

    @Override
    public void accept(Object response) throws Exception {
        activity.onDeleteResult((DealResponse) response);
    }
}
