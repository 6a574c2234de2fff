/*
 * RxJava error consumer for class-list submissions; it casts the item to Throwable and calls
 * ExamApprovalFragment.handleError, not handleLoadError, so no page number is given back.
 */
package com.sylevo.mobile.jxhd.ui.examine;

import io.reactivex.functions.Consumer;

final class LoadErrorConsumer implements Consumer {
    private final ExamApprovalFragment fragment;

    private LoadErrorConsumer(ExamApprovalFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ExamApprovalFragment fragment) {
        return new LoadErrorConsumer(fragment);
    }

    @Override
    public void accept(Object throwable) {
        fragment.handleError((Throwable) throwable);
    }
}
