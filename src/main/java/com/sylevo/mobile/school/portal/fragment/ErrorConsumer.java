/*
 * Error half of a subscription: casts each emitted object to Throwable and hands it to
 * SecondFragment.handleError, on whatever thread the stream delivers it.
 */
package com.sylevo.mobile.school.portal.fragment;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final SecondFragment fragment;

    private ErrorConsumer(SecondFragment secondFragment) {
        this.fragment = secondFragment;
    }

    public static Consumer create(SecondFragment secondFragment) {
        return new ErrorConsumer(secondFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleError((Throwable) obj);
    }
}
