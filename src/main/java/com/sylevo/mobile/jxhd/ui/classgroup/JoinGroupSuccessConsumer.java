/*
 * Success half of the join-group subscription in ClassGroupListActivity.changeGroupStatus. It
 * casts each emitted value to ResponseEnvelope and passes it to handleJoinResult, which updates
 * the row's type.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class JoinGroupSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private JoinGroupSuccessConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new JoinGroupSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.handleJoinResult((ResponseEnvelope) result);
    }
}
