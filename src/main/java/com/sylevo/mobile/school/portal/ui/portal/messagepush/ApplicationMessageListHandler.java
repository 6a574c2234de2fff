/*
 * Wraps ApplicationMessageActivity as an RxJava success Consumer. The activity is fixed when the
 * wrapper is created.
 */
package com.sylevo.mobile.school.portal.ui.portal.messagepush;

import com.sylevo.mobile.school.portal.bean.push.MessageListResponse;

/**
 * Hands a loaded page of push messages to ApplicationMessageActivity.onMessageListLoaded; any other value
 * fails the cast.
 */
final class ApplicationMessageListHandler implements io.reactivex.functions.Consumer {
    private final ApplicationMessageActivity activity;

    private ApplicationMessageListHandler(ApplicationMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to get an instance, since the constructor is private. Each call returns a new
     * wrapper.
     */
    public static io.reactivex.functions.Consumer create(ApplicationMessageActivity activity) {
        return new ApplicationMessageListHandler(activity);
    }

    @Override
    public void accept(Object obj) {
        // No exception is declared here, so a failed cast surfaces as an unchecked
        // ClassCastException.
        this.activity.onMessageListLoaded((MessageListResponse) obj);
    }
}
