/*
 * RxJava error callback bound to one ClassroomTotalActivity: accept casts the emitted object to
 * Throwable and passes it to the activity's handleError, so any non-Throwable value fails with a
 * ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

final class ClassroomTotalErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassroomTotalActivity activity;

    private ClassroomTotalErrorConsumer(ClassroomTotalActivity classroomTotalActivity) {
        this.activity = classroomTotalActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassroomTotalActivity classroomTotalActivity) {
        return new ClassroomTotalErrorConsumer(classroomTotalActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
