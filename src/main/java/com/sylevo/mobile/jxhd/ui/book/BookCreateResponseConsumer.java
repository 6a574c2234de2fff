/*
 * Created for each create-book subscription in onUploadFinished. Holding the activity lets the
 * callback reach the package-private handler, and the cast means the stream must emit
 * ResponseEnvelope values.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

import io.reactivex.functions.Consumer;

/**
 * Success callback for the create-book request; it passes the ResponseEnvelope to
 * handleAddBookResponse.
 */
final class BookCreateResponseConsumer implements Consumer {
    private final BookCreateActivity activity;

    private BookCreateResponseConsumer(BookCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BookCreateActivity activity) {
        return new BookCreateResponseConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.handleAddBookResponse((ResponseEnvelope) o);
    }
}
