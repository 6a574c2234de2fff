/*
 * Success half of the leave-group subscription in ClassGroupListActivity.changeGroupStatus. It
 * casts each emitted value to ResponseEnvelope and passes it to handleExitResult, which resets the
 * row's type.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ExitGroupSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private ExitGroupSuccessConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new ExitGroupSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.handleExitResult((ResponseEnvelope) result);
    }
}
