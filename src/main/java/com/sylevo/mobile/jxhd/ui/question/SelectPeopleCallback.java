/*
 * Forwards the reply of the people query sent by setupSearchView to
 * QuestionSelectPeopleActivity.handlePeopleResponse. Instances come only from create, and each
 * keeps the activity it was given.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class SelectPeopleCallback implements ResultHandler {
    private final QuestionSelectPeopleActivity activity;

    private SelectPeopleCallback(QuestionSelectPeopleActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(QuestionSelectPeopleActivity activity) {
        return new SelectPeopleCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        activity.handlePeopleResponse(result);
    }
}
