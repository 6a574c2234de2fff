package com.sylevo.mobile.jxhd.ui.examine;

import c.a.d.e_2;

/**
 * Error path of the batch submit, so handleError closes the loading dialog it opened.
 */
final class LoadErrorConsumer implements e_2 {
    private final ExamApprovalFragment fragment;

    private LoadErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(ExamApprovalFragment fragment) {
        return new LoadErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) {
        fragment.handleError((Throwable) throwable);
    }
}
