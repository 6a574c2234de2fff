/*
 * Error callback for the book-list request: it casts the error to Throwable and passes it to
 * BookRecommendFragment.handleError.
 */
package com.sylevo.mobile.jxhd.ui.book;

import io.reactivex.functions.Consumer;

final class BookRecommendErrorConsumer implements Consumer {
    private final BookRecommendFragment fragment;

    private BookRecommendErrorConsumer(BookRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(BookRecommendFragment fragment) {
        return new BookRecommendErrorConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        fragment.handleError((Throwable) o);
    }
}
