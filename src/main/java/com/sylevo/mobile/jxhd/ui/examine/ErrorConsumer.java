package com.sylevo.mobile.jxhd.ui.examine;

import c.a.d.e_2;

/**
 * Error path of the module approve/refuse submit. It casts to Throwable and reuses the fragment's
 * handleError.
 */
final class ErrorConsumer implements e_2 {
    private final ExamApprovalFragment fragment;

    private ErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(ExamApprovalFragment fragment) {
        return new ErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) {
        fragment.handleError((Throwable) throwable);
    }
}
