/*
 * RxJava error consumer that casts the item to Throwable and passes it to
 * ExamApprovalFragment.handleError, which closes loading indicators; used for module-mode
 * submissions.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final ExamApprovalFragment fragment;

    private ErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ExamApprovalFragment fragment) {
        return new ErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) {
        fragment.handleError((Throwable) throwable);
    }
}
