package com.sylevo.mobile.school.portal.ui.portal.dynamic;

/**
 * Passes a list-loading Throwable to DynamicListActivity.handleError.
 */
final class ListErrorConsumer implements c.a.d.e_2 {

    private final DynamicListActivity activity;

    private ListErrorConsumer(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(DynamicListActivity activity) {
        return new ListErrorConsumer(activity);
    }

    @Override
    public void accept(Object e) {
        activity.handleError((Throwable) e);
    }
}
