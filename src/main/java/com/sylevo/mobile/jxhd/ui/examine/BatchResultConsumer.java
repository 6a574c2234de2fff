/*
 * RxJava consumer that casts each emitted item to a ResponseEnvelope and passes it to
 * ExamApprovalFragment.handleBatchResult, the reply handler for class-list approve or refuse
 * submissions.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

final class BatchResultConsumer implements Consumer {
    private final ExamApprovalFragment fragment;

    private BatchResultConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ExamApprovalFragment fragment) {
        return new BatchResultConsumer(fragment);
    }

    @Override
    public void accept(Object result) {
        fragment.handleBatchResult((com.sylevo.mobile.jxhd.soap.ResponseEnvelope) result);
    }
}
