/*
 * Forwards the SOAP reply of the question-detail load request to
 * QuestionDetailActivity.handleDetailResponse. Instances come only from create, since the
 * constructor is private, and each keeps the activity it was given.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class QuestionDetailLoadCallback implements ResultHandler {
    private final QuestionDetailActivity activity;

    private QuestionDetailLoadCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(QuestionDetailActivity activity) {
        return new QuestionDetailLoadCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        activity.handleDetailResponse(result);
    }
}
