package com.sylevo.mobile.jxhd.ui.classgroup;

/**
 * Casts the failure to Throwable for the activity's shared handleError. A non-Throwable value
 * fails the cast.
 */
final class JoinGroupErrorConsumer implements c.a.d.e_2 {
    private final ClassGroupListActivity activity;

    private JoinGroupErrorConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(ClassGroupListActivity activity) {
        return new JoinGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
