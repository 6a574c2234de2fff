/*
 * RxJava consumer that casts each emitted item to a ResponseEnvelope and passes it to
 * ExamApprovalFragment.handleOperationResult, the reply handler for module-mode approve or refuse
 * submissions.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

final class ApproveResultConsumer implements Consumer {
    private final ExamApprovalFragment fragment;

    private ApproveResultConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ExamApprovalFragment fragment) {
        return new ApproveResultConsumer(fragment);
    }

    @Override
    public void accept(Object result) {
        fragment.handleOperationResult((com.sylevo.mobile.jxhd.soap.ResponseEnvelope) result);
    }
}
