/*
 * Error callback for the category-list request: it casts the error to Throwable and passes it to
 * BookCreateActivity.showLoadError.
 */
package com.sylevo.mobile.jxhd.ui.book;

import io.reactivex.functions.Consumer;

final class BookCreateErrorConsumer implements Consumer {
    private final BookCreateActivity activity;

    private BookCreateErrorConsumer(BookCreateActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(BookCreateActivity activity) {
        return new BookCreateErrorConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        activity.showLoadError((Throwable) o);
    }
}
