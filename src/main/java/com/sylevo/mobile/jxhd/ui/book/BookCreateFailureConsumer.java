/*
 * Error callback for the create-book request: it casts the error to Throwable and passes it to the
 * activity's handleError.
 */
package com.sylevo.mobile.jxhd.ui.book;

import io.reactivex.functions.Consumer;

final class BookCreateFailureConsumer implements Consumer {
    private final BookCreateActivity activity;

    private BookCreateFailureConsumer(BookCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BookCreateActivity activity) {
        return new BookCreateFailureConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.handleError((Throwable) o);
    }
}
