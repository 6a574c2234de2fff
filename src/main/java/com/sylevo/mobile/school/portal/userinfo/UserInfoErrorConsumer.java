/*
 * Forwards errors from the profile request to UserInfoActivity.handleError, which closes the
 * loading dialog opened before the request and prints the stack trace.
 */
package com.sylevo.mobile.school.portal.userinfo;

final class UserInfoErrorConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoActivity activity;

    private UserInfoErrorConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    public static io.reactivex.functions.Consumer create(UserInfoActivity userInfoActivity) {
        return new UserInfoErrorConsumer(userInfoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
