/*
 * Joins a user-info result to the comment data captured when the request started, then hands both
 * to DynamicDetailActivity.onUserInfoLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DynamicAddCommentResponse;
import com.sylevo.mobile.school.portal.bean.portal.UserInfoResponse;

final class DetailUserInfoConsumer implements io.reactivex.functions.Consumer {

    private final DynamicDetailActivity activity;

    /**
     * Held from create until the result arrives and passed back as it stands, so the activity can
     * match the loaded user to that comment.
     */
    private final DynamicAddCommentResponse.DataBean bean;

    private DetailUserInfoConsumer(DynamicDetailActivity activity, DynamicAddCommentResponse.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public static io.reactivex.functions.Consumer create(DynamicDetailActivity activity, DynamicAddCommentResponse.DataBean bean) {
        return new DetailUserInfoConsumer(activity, bean);
    }

    @Override
    public void accept(Object userInfo) throws Exception {
        activity.onUserInfoLoaded(bean, (UserInfoResponse) userInfo);
    }
}
