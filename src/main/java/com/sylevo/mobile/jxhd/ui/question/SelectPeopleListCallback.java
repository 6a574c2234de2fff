/*
 * Forwards the reply of the class-list request sent by initPresenter to
 * QuestionSelectPeopleActivity.handleTypeResponse. Instances come only from create, and each keeps
 * the activity it was given.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class SelectPeopleListCallback implements ResultHandler {
    private final QuestionSelectPeopleActivity activity;

    private SelectPeopleListCallback(QuestionSelectPeopleActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(QuestionSelectPeopleActivity activity) {
        return new SelectPeopleListCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        activity.handleTypeResponse(result);
    }
}
