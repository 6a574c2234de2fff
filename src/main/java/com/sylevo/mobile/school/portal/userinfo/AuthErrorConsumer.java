/*
 * Wraps an AuthActivity as an RxJava Consumer that forwards each received error to the activity's
 * handleError method.
 */
package com.sylevo.mobile.school.portal.userinfo;

final class AuthErrorConsumer implements io.reactivex.functions.Consumer {
    private final AuthActivity activity;

    private AuthErrorConsumer(AuthActivity authActivity) {
        this.activity = authActivity;
    }

    public static io.reactivex.functions.Consumer create(AuthActivity authActivity) {
        return new AuthErrorConsumer(authActivity);
    }

    @Override
    public void accept(Object obj) {
        // The cast expects a Throwable; any other value throws ClassCastException.
        this.activity.handleError((Throwable) obj);
    }
}
