package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.service.model.response.SoapResponse;

/**
 * Passes the recommender response to the presenter. The cast expects a SoapResponse item.
 */
final class BookPeopleConsumer implements c.a.d.e_2 {
    private final BookDescPresenter presenter;

    private BookPeopleConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.e_2 of(BookDescPresenter presenter) {
        return new BookPeopleConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverBookPeople(presenter, (SoapResponse) obj);
    }
}
