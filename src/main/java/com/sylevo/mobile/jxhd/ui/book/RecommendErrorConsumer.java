package com.sylevo.mobile.jxhd.ui.book;

/**
 * Error handler for the recommend request. The loading dialog is closed through handleError.
 */
final class RecommendErrorConsumer implements c.a.d.e_2 {
    private final BookDescPresenter presenter;

    private RecommendErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.e_2 of(BookDescPresenter presenter) {
        return new RecommendErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
