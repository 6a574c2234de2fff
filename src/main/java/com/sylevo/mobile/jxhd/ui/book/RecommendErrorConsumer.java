/*
 * Error callback for the request made in onRecommendClick. Passing the Throwable to handleError
 * dismisses the loading dialog that onRecommendClick opened and toasts the error text.
 */
package com.sylevo.mobile.jxhd.ui.book;

final class RecommendErrorConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private RecommendErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new RecommendErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
