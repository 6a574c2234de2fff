/*
 * Error callback for the recommender request in loadBookData. It casts the item to Throwable and
 * passes it through deliverError to the same handleError used by the other error consumers.
 */
package com.sylevo.mobile.jxhd.ui.book;

final class PeopleErrorConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private PeopleErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new PeopleErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
