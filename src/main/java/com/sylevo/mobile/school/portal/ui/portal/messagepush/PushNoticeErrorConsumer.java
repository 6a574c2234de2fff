package com.sylevo.mobile.school.portal.ui.portal.messagepush;

/**
 * Forwards each delivered Throwable to the activity's handleError; a non-Throwable argument fails
 * the cast.
 */
final class PushNoticeErrorConsumer implements io.reactivex.functions.Consumer {
    private final PushNoticeActivity activity;

    private PushNoticeErrorConsumer(PushNoticeActivity pushNoticeActivity) {
        this.activity = pushNoticeActivity;
    }

    public static io.reactivex.functions.Consumer create(PushNoticeActivity pushNoticeActivity) {
        return new PushNoticeErrorConsumer(pushNoticeActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
