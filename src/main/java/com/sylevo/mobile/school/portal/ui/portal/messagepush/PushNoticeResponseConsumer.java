package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

/**
 * Adapts a delivered DealResponse to PushNoticeActivity.handleDealResponse; any other argument
 * type fails the cast with ClassCastException.
 */
final class PushNoticeResponseConsumer implements io.reactivex.functions.Consumer {
    private final PushNoticeActivity activity;

    private PushNoticeResponseConsumer(PushNoticeActivity pushNoticeActivity) {
        this.activity = pushNoticeActivity;
    }

    public static io.reactivex.functions.Consumer create(PushNoticeActivity pushNoticeActivity) {
        return new PushNoticeResponseConsumer(pushNoticeActivity);
    }

    @Override
    public void accept(Object obj) {
        PushNoticeActivity.handleDealResponse(this.activity, (DealResponse) obj);
    }
}
