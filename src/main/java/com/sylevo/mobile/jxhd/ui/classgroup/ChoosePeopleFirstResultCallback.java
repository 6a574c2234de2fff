/*
 * Adapts ResultHandler to ChoosePeopleActivity by passing each result envelope, as received, to
 * onClassMembersLoaded on the activity given to create. The constructor is private, so create is
 * the only way to build one.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class ChoosePeopleFirstResultCallback implements ResultHandler {
    private final ChoosePeopleActivity activity;

    private ChoosePeopleFirstResultCallback(ChoosePeopleActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(ChoosePeopleActivity activity) {
        return new ChoosePeopleFirstResultCallback(activity);
    }

    @Override public void onResult(ResponseEnvelope result) {
        activity.onClassMembersLoaded(result);
    }
}
