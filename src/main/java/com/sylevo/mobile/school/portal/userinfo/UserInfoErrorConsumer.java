package com.sylevo.mobile.school.portal.userinfo;

final class UserInfoErrorConsumer implements c.a.d.e_2 {
    private final UserInfoActivity activity;

    private UserInfoErrorConsumer(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    public static c.a.d.e_2 create(UserInfoActivity userInfoActivity) {
        return new UserInfoErrorConsumer(userInfoActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
