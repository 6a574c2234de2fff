/*
 * Casts each page result to DynamicListResponse and passes it to DynamicListActivity.onListLoaded,
 * which hands its list to the base class.
 */
package com.sylevo.mobile.school.portal.ui.portal.dynamic;

import com.sylevo.mobile.school.portal.bean.DynamicListResponse;

final class ListResponseConsumer implements io.reactivex.functions.Consumer {

    private final DynamicListActivity activity;

    private ListResponseConsumer(DynamicListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(DynamicListActivity activity) {
        return new ListResponseConsumer(activity);
    }

    @Override
    public void accept(Object response) throws Exception {
        activity.onListLoaded((DynamicListResponse) response);
    }
}
