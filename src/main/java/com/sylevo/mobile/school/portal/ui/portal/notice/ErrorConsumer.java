/*
 * Adapts an RxJava error callback to NetNoticeListActivity: when a subscription fails, the
 * Throwable it emits is passed straight to the activity's handleError method.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {
    private final NetNoticeListActivity activity;

    private ErrorConsumer(NetNoticeListActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this static factory is the only way to get an instance.
     */
    public static Consumer<Throwable> create(NetNoticeListActivity activity) {
        return new ErrorConsumer(activity);
    }

    @Override
    public void accept(Throwable throwable) {
        activity.handleError(throwable);
    }
}
