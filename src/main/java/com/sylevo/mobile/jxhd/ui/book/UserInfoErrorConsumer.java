/*
 * Error callback for loadUserInfo. A failed lookup goes to handleError, which toasts the
 * throwable's text, and the recommender list stays without the new name.
 */
package com.sylevo.mobile.jxhd.ui.book;

final class UserInfoErrorConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private UserInfoErrorConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new UserInfoErrorConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverError(presenter, (Throwable) obj);
    }
}
