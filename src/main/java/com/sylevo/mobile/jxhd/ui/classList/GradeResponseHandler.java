/*
 * Delivers the grade-list reply requested in NormalClassListActivity.requestGrades to
 * removeDisposable, which passes it to handleGradeResult to fill the grade spinner and then
 * request classes.
 */
package com.sylevo.mobile.jxhd.ui.classList;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class GradeResponseHandler implements ResultHandler {
    private final NormalClassListActivity activity;

    private GradeResponseHandler(NormalClassListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(NormalClassListActivity activity) {
        return new GradeResponseHandler(activity);
    }

    @Override
    public void onResult(ResponseEnvelope envelope) {
        activity.removeDisposable(envelope);
    }
}
