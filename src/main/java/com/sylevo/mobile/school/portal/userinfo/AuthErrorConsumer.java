package com.sylevo.mobile.school.portal.userinfo;

final class AuthErrorConsumer implements c.a.d.e_2 {
    private final AuthActivity activity;

    private AuthErrorConsumer(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    public static c.a.d.e_2 create(AuthActivity authActivity) {
        return new AuthErrorConsumer(authActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
