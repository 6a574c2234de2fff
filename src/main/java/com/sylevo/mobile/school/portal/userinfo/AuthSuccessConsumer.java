package com.sylevo.mobile.school.portal.userinfo;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class AuthSuccessConsumer implements c.a.d.e_2 {
    private final AuthActivity activity;

    private AuthSuccessConsumer(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    public static c.a.d.e_2 create(AuthActivity authActivity) {
        return new AuthSuccessConsumer(authActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleAuthResponse((DealResponse) obj);
    }
}
