/*
 * Error half of the join-group subscription in ClassGroupListActivity.changeGroupStatus. It casts
 * the Object argument to Throwable and passes it to handleError.
 */
package com.sylevo.mobile.jxhd.ui.classgroup;

final class JoinGroupErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassGroupListActivity activity;

    private JoinGroupErrorConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ClassGroupListActivity activity) {
        return new JoinGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
