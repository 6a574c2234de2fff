/*
 * Carries the reply to a join-class request from VirtualClassListActivity.requestClassAction back
 * to that activity, whose removeDisposable hands it to handleEnterResult to mark the tapped row as
 * joined.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class EnterResponseHandler implements ResultHandler {
    private final VirtualClassListActivity activity;

    private EnterResponseHandler(VirtualClassListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(VirtualClassListActivity activity) {
        return new EnterResponseHandler(activity);
    }

    @Override
    public void onResult(ResponseEnvelope envelope) {
        activity.removeDisposable(envelope);
    }
}
