package com.sylevo.mobile.jxhd.ui.book;

/**
 * Error handler for the user info fetch. The shown recommender names stay unchanged.
 */
final class UserInfoErrorConsumer implements c.a.d.e_2 {
    private final BookDescPresenter presenter;

    private UserInfoErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static c.a.d.e_2 of(BookDescPresenter presenter) {
        return new UserInfoErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
