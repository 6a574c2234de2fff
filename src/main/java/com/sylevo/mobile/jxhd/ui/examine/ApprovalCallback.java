/*
 * Relays a ResultHandler result to ExamApprovalFragment.handleResult, which feeds it into the
 * list-loading path used when a module ID is set; create is the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import com.sylevo.mobile.jxhd.service.ResultHandler;

final class ApprovalCallback implements ResultHandler {
    private final ExamApprovalFragment fragment;

    private ApprovalCallback(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static ResultHandler create(ExamApprovalFragment fragment) {
        return new ApprovalCallback(fragment);
    }

    @Override
    public void onResult(com.sylevo.mobile.jxhd.soap.ResponseEnvelope result) {
        fragment.handleResult(result);
    }
}
