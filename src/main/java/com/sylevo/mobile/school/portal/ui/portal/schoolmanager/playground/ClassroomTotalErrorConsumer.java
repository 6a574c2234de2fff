package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

/**
 * Error callback paired with OrgInfoConsumer. It passes the Throwable from a failed request to the
 * activity's handleError.
 */
final class ClassroomTotalErrorConsumer implements c.a.d.e_2 {
    private final ClassroomTotalActivity activity;

    private ClassroomTotalErrorConsumer(ClassroomTotalActivity classroomTotalActivity) {
        this.activity = classroomTotalActivity;
    }

    public static c.a.d.e_2 create(ClassroomTotalActivity classroomTotalActivity) {
        return new ClassroomTotalErrorConsumer(classroomTotalActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
