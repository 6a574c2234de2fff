/*
 * Click handler for the search button of ClassRoomAssitantActivity: onClick forwards the view to
 * onSearchClick, which reads the trimmed keyword and repeats the assistant request for the current
 * department.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.allapply;

import android.view.View;

final class AssistantClickListener implements View.OnClickListener {
    private final ClassRoomAssitantActivity activity;

    private AssistantClickListener(ClassRoomAssitantActivity classRoomAssitantActivity) {
        this.activity = classRoomAssitantActivity;
    }

    public static View.OnClickListener create(ClassRoomAssitantActivity classRoomAssitantActivity) {
        return new AssistantClickListener(classRoomAssitantActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onSearchClick(view);
    }
}
