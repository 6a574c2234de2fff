/*
 * Carries the reply to a leave-class request from VirtualClassListActivity.requestClassAction back
 * to that activity, whose addDisposable hands it to handleExitResult to mark the tapped row as
 * left.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ExitResponseHandler implements ResultHandler {
    private final VirtualClassListActivity activity;

    private ExitResponseHandler(VirtualClassListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(VirtualClassListActivity activity) {
        return new ExitResponseHandler(activity);
    }

    @Override
    public void onResult(ResponseEnvelope envelope) {
        activity.addDisposable(envelope);
    }
}
