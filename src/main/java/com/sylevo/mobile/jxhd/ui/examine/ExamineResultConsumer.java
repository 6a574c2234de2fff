package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Forwards each class list to the fragment's handleListResult. Instances are made only through
 * create.
 */
final class ExamineResultConsumer implements Consumer<ResponseEnvelope> {
    private final ExamApprovalFragment fragment;

    private ExamineResultConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer<ResponseEnvelope> create(ExamApprovalFragment fragment) {
        return new ExamineResultConsumer(fragment);
    }

    @Override
    public void accept(ResponseEnvelope response) {
        fragment.handleListResult(response);
    }
}
