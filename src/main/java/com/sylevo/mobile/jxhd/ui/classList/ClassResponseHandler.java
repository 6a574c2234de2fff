/*
 * Routes the reply to the all-classes request sent by NormalClassListActivity.requestClasses back
 * into that activity, whose addDisposable passes it to handleClassResult to refill the class grid.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ClassResponseHandler implements ResultHandler {
    private final NormalClassListActivity activity;

    private ClassResponseHandler(NormalClassListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(NormalClassListActivity activity) {
        return new ClassResponseHandler(activity);
    }

    @Override
    public void onResult(ResponseEnvelope envelope) {
        activity.addDisposable(envelope);
    }
}
