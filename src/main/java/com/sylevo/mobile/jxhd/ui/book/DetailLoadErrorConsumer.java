/*
 * Error callback for the book-detail request in loadBookData. The Throwable goes through
 * deliverError, so a failed load still calls showContentView and shows the error text as a toast.
 */
package com.sylevo.mobile.jxhd.ui.book;

final class DetailLoadErrorConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private DetailLoadErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new DetailLoadErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
