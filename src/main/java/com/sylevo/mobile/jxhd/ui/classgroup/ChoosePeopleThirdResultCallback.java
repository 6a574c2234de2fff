/*
 * Adapts a ResultHandler callback to ChoosePeopleActivity by passing each response envelope, as
 * received, to onGroupMembersLoaded. Construction goes only through create, and the activity
 * reference is fixed for the callback's lifetime.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ChoosePeopleThirdResultCallback implements ResultHandler {
    private final ChoosePeopleActivity activity;

    private ChoosePeopleThirdResultCallback(ChoosePeopleActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(ChoosePeopleActivity activity) {
        return new ChoosePeopleThirdResultCallback(activity);
    }

    @Override public void onResult(ResponseEnvelope result) {
        activity.onGroupMembersLoaded(result);
    }
}
