/*
 * Success callback for the book-list request: it casts each emitted value to ResponseEnvelope and
 * hands it to the fragment's package-private addDisposable, which appends the parsed items.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import io.reactivex.functions.Consumer;

final class BookRecommendResultConsumer implements Consumer {
    private final BookRecommendFragment fragment;

    private BookRecommendResultConsumer(BookRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(BookRecommendFragment fragment) {
        return new BookRecommendResultConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        fragment.addDisposable((ResponseEnvelope) o);
    }
}
