package com.sylevo.mobile.jxhd.ui.classgroup;

/**
 * Casts the emitted object to Throwable and passes it to the activity's handleError.
 */
final class CreateGroupErrorConsumer implements c.a.d.e_2 {
    private final ClassGroupCreateActivity activity;

    private CreateGroupErrorConsumer(ClassGroupCreateActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(ClassGroupCreateActivity activity) {
        return new CreateGroupErrorConsumer(activity);
    }

    @Override public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
