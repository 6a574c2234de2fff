/*
 * Forwards the SOAP reply of the question-list request to QuestionListFragment.handleListResponse.
 * Instances come only from create, since the constructor is private, and each keeps the fragment
 * it was given.
 */
package com.sylevo.mobile.jxhd.ui.question;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class QuestionListLoadCallback implements ResultHandler {
    private final QuestionListFragment fragment;

    private QuestionListLoadCallback(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultHandler create(QuestionListFragment fragment) {
        return new QuestionListLoadCallback(fragment);
    }

    @Override
    public void onResult(ResponseEnvelope result) {
        fragment.handleListResponse(result);
    }
}
