/*
 * Created for each category-list subscription in loadClassifies. It holds the activity so it can
 * call the package-private handler, and it casts each emitted value to ResponseEnvelope.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import io.reactivex.functions.Consumer;

/**
 * Success callback for the category request; it passes the ResponseEnvelope to removeDisposable.
 */
final class BookCreateResultConsumer implements Consumer {
    private final BookCreateActivity activity;

    private BookCreateResultConsumer(BookCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BookCreateActivity activity) {
        return new BookCreateResultConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.removeDisposable((ResponseEnvelope) o);
    }
}
