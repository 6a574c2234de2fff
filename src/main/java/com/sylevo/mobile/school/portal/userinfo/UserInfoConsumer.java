/*
 * Passes each UserInfoResponse from the profile request to UserInfoActivity.showUserInfo, which
 * dismisses the loading dialog and caches the result in AppState.
 */
package com.sylevo.mobile.school.portal.userinfo;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

final class UserInfoConsumer implements io.reactivex.functions.Consumer {
    private final UserInfoActivity activity;

    private UserInfoConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    public static io.reactivex.functions.Consumer create(UserInfoActivity userInfoActivity) {
        return new UserInfoConsumer(userInfoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.showUserInfo((UserInfoResponse) obj);
    }
}
