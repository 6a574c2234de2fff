/*
 * Success callback for loadUserInfo. It casts the item to UserInfoResponse and forwards it through
 * deliverUserInfo to onUserInfoLoaded, which caches it in AppState.userInfo and appends the user's
 * name.
 */
package com.sylevo.mobile.jxhd.ui.book;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

final class UserInfoConsumer implements io.reactivex.functions.Consumer {
    private final BookDescPresenter presenter;

    private UserInfoConsumer(BookDescPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.reactivex.functions.Consumer of(BookDescPresenter presenter) {
        return new UserInfoConsumer(presenter);
    }

    @Override
    public void accept(Object obj) {
        BookDescPresenter.deliverUserInfo(presenter, (UserInfoResponse) obj);
    }
}
