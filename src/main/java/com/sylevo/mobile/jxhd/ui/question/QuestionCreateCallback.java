/*
 * Forwards the SOAP reply of the question-create request to
 * QuestionCreateActivity.handleCreateResponse. The activity given to create is kept until the
 * reply arrives, and the envelope is passed on unchanged.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class QuestionCreateCallback implements ResultHandler {
    private final QuestionCreateActivity activity;

    private QuestionCreateCallback(QuestionCreateActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(QuestionCreateActivity activity) {
        return new QuestionCreateCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        activity.handleCreateResponse(result);
    }
}
