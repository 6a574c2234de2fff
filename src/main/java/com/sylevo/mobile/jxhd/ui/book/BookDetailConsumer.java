package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.jxhd.service.model.response.SoapResponse;

/**
 * Passes a book detail response to the presenter. The cast expects a SoapResponse item.
 */
final class BookDetailConsumer implements c.a.d.e_2 {
    private final BookDescPresenter presenter;

    private BookDetailConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.e_2 of(BookDescPresenter presenter) {
        return new BookDetailConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverBookDetail(presenter, (SoapResponse) obj);
    }
}
