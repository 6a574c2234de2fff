/*
 * Success half of the dismiss-group subscription in ClassGroupListActivity.changeGroupStatus. It
 * casts each emitted value to ResponseEnvelope and passes it to handleDismissResult, which removes
 * the row on success.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class DismissGroupSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private DismissGroupSuccessConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new DismissGroupSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.handleDismissResult((ResponseEnvelope) result);
    }
}
