/*
 * Passes each DealResponse to AuthActivity.handleAuthResponse on the thread the subscription
 * observes on, which AuthActivity sets to the main thread.
 */
package com.sylevo.mobile.school.portal.userinfo;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class AuthSuccessConsumer implements io.reactivex.functions.Consumer {
    private final AuthActivity activity;

    private AuthSuccessConsumer(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    public static io.reactivex.functions.Consumer create(AuthActivity authActivity) {
        return new AuthSuccessConsumer(authActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleAuthResponse((DealResponse) obj);
    }
}
