package com.sylevo.mobile.school.portal.userinfo;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

final class UserInfoConsumer implements c.a.d.e_2 {
    private final UserInfoActivity activity;

    private UserInfoConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    public static c.a.d.e_2 create(UserInfoActivity userInfoActivity) {
        return new UserInfoConsumer(userInfoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.showUserInfo((UserInfoResponse) obj);
    }
}
