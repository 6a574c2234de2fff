package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Passes the recommender response to the presenter. The cast expects a ResponseEnvelope item.
 */
final class BookPeopleConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private BookPeopleConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new BookPeopleConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverBookPeople(presenter, (ResponseEnvelope) obj);
    }
}
