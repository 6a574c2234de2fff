package com.sylevo.mobile.jxhd.ui.examine;

import c.a.d.e_2;

/**
 * Receives the module approve/refuse response, casts it to the response envelope, and passes it to
 * handleOperationResult.
 */
final class ApproveResultConsumer implements e_2 {
    private final ExamApprovalFragment fragment;

    private ApproveResultConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(ExamApprovalFragment fragment) {
        return new ApproveResultConsumer(fragment);
    }

    @Override
    public void accept(Object result) {
        fragment.handleOperationResult((com.sylevo.mobile.jxhd.service.model.response.SoapEnvelope) result);
    }
}
