/*
 * Error callback for the assistant-list request in ClassRoomAssitantActivity.setupSearchView:
 * accept casts the object to Throwable and passes it to the activity's handleError; objects of any
 * other type raise ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

final class AssistantErrorConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomAssitantActivity activity;

    private AssistantErrorConsumer(ClassRoomAssitantActivity classRoomAssitantActivity) {
        this.activity = classRoomAssitantActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomAssitantActivity classRoomAssitantActivity) {
        return new AssistantErrorConsumer(classRoomAssitantActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}
