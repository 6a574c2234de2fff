package com.sylevo.mobile.school.portal.ui.portal.messagepush;

/**
 * Forwards each delivered Throwable to the activity's handleError; a non-Throwable argument fails
 * the cast.
 */
final class PushNoticeErrorConsumer implements c.a.d.e_2 {
    private final PushNoticeActivity activity;

    private PushNoticeErrorConsumer(PushNoticeActivity pushNoticeActivity) {
        this.activity = pushNoticeActivity;
    }

    public static c.a.d.e_2 create(PushNoticeActivity pushNoticeActivity) {
        return new PushNoticeErrorConsumer(pushNoticeActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
