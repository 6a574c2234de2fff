/*
 * Success callback for the assistant-list request in ClassRoomAssitantActivity.setupSearchView:
 * accept casts the emitted object to AssistantListResponse and hands it to showAssistants, which
 * closes the loading dialog and fills the list and department spinner; other types throw
 * ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import com.sylevo.mobile.school.portal.bean.portal.AssistantListResponse;

final class AssistantListConsumer implements io.reactivex.functions.Consumer {
    private final ClassRoomAssitantActivity activity;

    private AssistantListConsumer(ClassRoomAssitantActivity classRoomAssitantActivity) {
        this.activity = classRoomAssitantActivity;
    }

    public static io.reactivex.functions.Consumer create(ClassRoomAssitantActivity classRoomAssitantActivity) {
        return new AssistantListConsumer(classRoomAssitantActivity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.showAssistants((AssistantListResponse) obj);
    }
}
