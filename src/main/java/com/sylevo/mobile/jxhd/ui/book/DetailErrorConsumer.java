/*
 * Error callback for the request made in submitComment. It casts the item to Throwable and passes
 * it through deliverError to handleError, which dismisses the loading dialog and shows a toast.
 */
package com.sylevo.mobile.jxhd.ui.book;

final class DetailErrorConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private DetailErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new DetailErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
