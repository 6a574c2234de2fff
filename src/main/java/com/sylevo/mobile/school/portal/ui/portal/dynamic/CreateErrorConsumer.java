/*
 * Error side of a create-screen subscription: the received object is cast to Throwable and passed
 * to DynamicCreateActivity.handleError, the activity given to create.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class CreateErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicCreateActivity activity;

    private CreateErrorConsumer(DynamicCreateActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicCreateActivity activity) {
        return new CreateErrorConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleError((Throwable) result);
    }
}
