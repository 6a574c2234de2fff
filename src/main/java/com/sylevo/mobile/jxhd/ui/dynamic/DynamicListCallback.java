/*
 * Adapts ApiRequests' ResultHandler to DynamicListActivity by keeping the activity and forwarding
 * each response to its package-private handleResult.
 */
package com.sylevo.mobile.jxhd.ui.dynamic;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class DynamicListCallback implements ResultHandler {

    private final DynamicListActivity activity;

    private DynamicListCallback(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(DynamicListActivity activity) {
        return new DynamicListCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope response) {
        activity.handleResult(response);
    }
}
