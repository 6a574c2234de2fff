package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import com.sylevo.mobile.school.portal.bean.portal.OrgInfoListResponse;

/**
 * Callback that hands an OrgInfoListResponse to the activity through saveOrgList. Any other object
 * type fails the cast with a ClassCastException.
 */
final class OrgInfoConsumer implements io.reactivex.functions.Consumer {
    private final ClassroomTotalActivity activity;

    private OrgInfoConsumer(ClassroomTotalActivity classroomTotalActivity) {
        this.activity = classroomTotalActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassroomTotalActivity classroomTotalActivity) {
        return new OrgInfoConsumer(classroomTotalActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.saveOrgList((OrgInfoListResponse) obj);
    }
}
