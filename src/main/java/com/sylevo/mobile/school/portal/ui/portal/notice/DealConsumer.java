/*
 * Success callback that create binds to a NoticeCommentActivity; accept casts each emitted item to
 * DealResponse and hands it, with the bound activity, to the static
 * NoticeCommentActivity.onCommentSent.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DealConsumer implements io.reactivex.functions.Consumer {
    private final NoticeCommentActivity activity;

    private DealConsumer(NoticeCommentActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(NoticeCommentActivity activity) {
        return new DealConsumer(activity);
    }

    @Override 
    public void accept(Object obj) {
        NoticeCommentActivity.onCommentSent(this.activity, (DealResponse) obj);
    }
}
