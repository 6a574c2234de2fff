/*
 * Success half of the group-list subscription in ClassGroupListActivity.loadData. It casts each
 * emitted value to ResponseEnvelope and passes it to onGroupsLoaded, which fills the adapter.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ListGroupsSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private ListGroupsSuccessConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new ListGroupsSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.onGroupsLoaded((ResponseEnvelope) result);
    }
}
