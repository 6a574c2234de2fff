package com.sylevo.mobile.jxhd.ui.classgroup;

/**
 * Casts the failure to Throwable for the activity's shared handleError. A non-Throwable value
 * fails the cast.
 */
final class ExitGroupErrorConsumer implements c.a.d.e_2 {
    private final ClassGroupListActivity activity;

    private ExitGroupErrorConsumer(ClassGroupListActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(ClassGroupListActivity activity) {
        return new ExitGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
