package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

/**
 * Forwards each error Throwable to the fragment's handleLoadError. Instances are made only through
 * create.
 */
final class ExamineErrorConsumer implements Consumer<Throwable> {
    private final ExamApprovalFragment fragment;

    private ExamineErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer<Throwable> create(ExamApprovalFragment fragment) {
        return new ExamineErrorConsumer(fragment);
    }

    @Override
    public void accept(Throwable response) {
        fragment.handleLoadError(response);
    }
}
