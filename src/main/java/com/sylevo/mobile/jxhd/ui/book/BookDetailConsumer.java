package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Passes a book detail response to the presenter. The cast expects a ResponseEnvelope item.
 */
final class BookDetailConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private BookDetailConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new BookDetailConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverBookDetail(presenter, (ResponseEnvelope) obj);
    }
}
