package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.jxhd.net.model.response.SoapResponse;

/**
 * Forwards each SoapResponse to the fragment's handleResult. Instances are made only through
 * create.
 */
final class ExamineResultConsumer implements Consumer<SoapResponse> {
    private final ExamApprovalFragment fragment;

    private ExamineResultConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer<SoapResponse> create(ExamApprovalFragment fragment) {
        return new ExamineResultConsumer(fragment);
    }

    @Override
    public void accept(SoapResponse response) {
        fragment.handleResult(response);
    }
}
