/*
 * Forwards each RxJava emission to DynamicDetailActivity.onCommentSent as a
 * DynamicAddCommentResponse; an item of any other type makes accept throw ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DynamicAddCommentResponse;

final class AddCommentConsumer implements io.reactivex.functions.Consumer {

    /**
     * Fixed by create and held strongly for as long as the subscription keeps this consumer.
     */
    private final DynamicDetailActivity activity;

    private AddCommentConsumer(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity) {
        return new AddCommentConsumer(activity);
    }

    @Override
    public void accept(Object result) throws Exception {
        activity.onCommentSent((DynamicAddCommentResponse) result);
    }
}
