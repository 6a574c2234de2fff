/*
 * Lets an RxJava success callback reach ApplicationMessageActivity without a lambda. create wraps
 * the activity, and each emission passed to accept goes straight to onDealResult on whatever
 * thread the subscription delivers on.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

/**
 * Adapts a delivered DealResponse to ApplicationMessageActivity.onDealResult; any other argument
 * type fails the cast with ClassCastException.
 */
final class PushNoticeResponseConsumer implements io.reactivex.functions.Consumer {
    private final ApplicationMessageActivity activity;

    private PushNoticeResponseConsumer(ApplicationMessageActivity pushNoticeActivity) {
        this.activity = pushNoticeActivity;
    }

    /**
     * Returns the raw Consumer type, so subscribe accepts it for any stream.
     */
    public static io.reactivex.functions.Consumer create(ApplicationMessageActivity pushNoticeActivity) {
        return new PushNoticeResponseConsumer(pushNoticeActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.onDealResult((DealResponse) obj);
    }
}
