/*
 * Delivers each result of a create request to DynamicCreateActivity.handleCreateResponse after
 * casting it to DynamicCreateResponse; the activity is bound once when create builds the consumer.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.portal.DynamicCreateResponse;

final class CreateSuccessConsumer implements io.reactivex.functions.Consumer {

    private final DynamicCreateActivity activity;

    private CreateSuccessConsumer(DynamicCreateActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicCreateActivity activity) {
        return new CreateSuccessConsumer(activity);
    }

    @Override
    public void accept(Object result) throws Exception {
        activity.handleCreateResponse((DynamicCreateResponse) result);
    }
}
