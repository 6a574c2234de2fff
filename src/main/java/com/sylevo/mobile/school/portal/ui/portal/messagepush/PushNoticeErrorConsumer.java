/*
 * Forwards an RxJava error to ApplicationMessageActivity.handleError, casting the delivered object
 * to Throwable. The constructor is private, so create is the only way to get one, and the instance
 * holds just that activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

final class PushNoticeErrorConsumer implements io.reactivex.functions.Consumer {
    private final ApplicationMessageActivity activity;

    private PushNoticeErrorConsumer(ApplicationMessageActivity pushNoticeActivity) {
        this.activity = pushNoticeActivity;
    }

    public static io.reactivex.functions.Consumer create(ApplicationMessageActivity pushNoticeActivity) {
        return new PushNoticeErrorConsumer(pushNoticeActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
