/*
 * Error half of the leave-group subscription in ClassGroupListActivity.changeGroupStatus. It casts
 * the Object argument to Throwable and passes it to handleError.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

final class ExitGroupErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private ExitGroupErrorConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new ExitGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
