package com.sylevo.mobile.jxhd.ui.examine;

import c.a.d.e_2;

/**
 * Forwards each error Throwable to the fragment's handleError. Instances are made only through
 * create.
 */
final class ExamineErrorConsumer implements e_2<Throwable> {
    private final ExamApprovalFragment fragment;

    private ExamineErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2<Throwable> create(ExamApprovalFragment fragment) {
        return new ExamineErrorConsumer(fragment);
    }

    @Override
    public void accept(Throwable response) {
        fragment.handleError(response);
    }
}
