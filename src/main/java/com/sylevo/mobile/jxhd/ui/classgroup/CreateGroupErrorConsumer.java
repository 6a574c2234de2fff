/*
 * Forwards the error from an RxJava subscription to ClassGroupCreateActivity.handleError, casting
 * the Object argument to Throwable. Instances come only from create.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

final class CreateGroupErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupCreateActivity activity;

    private CreateGroupErrorConsumer(ClassGroupCreateActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupCreateActivity activity) {
        return new CreateGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
