/*
 * Delivers the virtual class list reply requested by VirtualClassListActivity.loadData to
 * onClassListResult, which clears the list and refills it from the parsed reply.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class VirtualClassResponseHandler implements ResultHandler {
    private final VirtualClassListActivity activity;

    private VirtualClassResponseHandler(VirtualClassListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(VirtualClassListActivity activity) {
        return new VirtualClassResponseHandler(activity);
    }

    @Override
    public void onResult(ResponseEnvelope envelope) {
        activity.onClassListResult(envelope);
    }
}
