/*
 * Consumer whose accept passes each emitted value on to
 * ClassGroupCreateActivity.onCreateGroupResult. The constructor is private, so create is the only
 * way to obtain one, and the instance keeps its activity for as long as it is held.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Casts the emitted object to ResponseEnvelope for onCreateGroupResult. Any other type throws
 * ClassCastException.
 */
final class CreateGroupSuccessConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupCreateActivity activity;

    private CreateGroupSuccessConsumer(ClassGroupCreateActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupCreateActivity activity) {
        return new CreateGroupSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.onCreateGroupResult((ResponseEnvelope) result);
    }
}
