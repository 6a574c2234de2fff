/*
 * Keeps the activity it was made for and forwards each Throwable from the message list
 * subscription to it.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

/**
 * Hands an error of the message list request to ApplicationMessageActivity.handleError.
 */
final class ApplicationMessageErrorHandler implements io.reactivex.functions.Consumer {
    private final ApplicationMessageActivity activity;

    private ApplicationMessageErrorHandler(ApplicationMessageActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ApplicationMessageActivity activity) {
        return new ApplicationMessageErrorHandler(activity);
    }

    @Override
    public void accept(Object obj) {
        // RxJava hands an error consumer a Throwable, so this cast holds for anything routed to
        // onError.
        this.activity.handleError((Throwable) obj);
    }
}
