/*
 * Forwards the SOAP reply of the detail screen's reply request to
 * QuestionDetailActivity.handleReplyResponse. Instances come only from create, since the
 * constructor is private, and each keeps the activity it was given.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class QuestionDetailReplyCallback implements ResultHandler {
    private final QuestionDetailActivity activity;

    private QuestionDetailReplyCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(QuestionDetailActivity activity) {
        return new QuestionDetailReplyCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        activity.handleReplyResponse(result);
    }
}
