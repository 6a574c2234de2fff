/*
 * Failure handler for the list page request: casts the object to Throwable and passes it to
 * DynamicListActivity.handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

final class ListErrorConsumer implements io.reactivex.functions.Consumer {

    private final DynamicListActivity activity;

    private ListErrorConsumer(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicListActivity activity) {
        return new ListErrorConsumer(activity);
    }

    @Override
    public void accept(Object e) {
        activity.handleError((Throwable) e);
    }
}
