package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.service.model.response.ResponseEnvelope;

/**
 * Casts the emitted object to ResponseEnvelope for handleCreateResult. Any other type throws
 * ClassCastException.
 */
final class CreateGroupSuccessConsumer implements c.a.d.e_2 {
    private final ClassGroupCreateActivity activity;

    private CreateGroupSuccessConsumer(ClassGroupCreateActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(ClassGroupCreateActivity activity) {
        return new CreateGroupSuccessConsumer(activity);
    }

    @Override public void accept(Object result) {
        activity.handleCreateResult((ResponseEnvelope) result);
    }
}
