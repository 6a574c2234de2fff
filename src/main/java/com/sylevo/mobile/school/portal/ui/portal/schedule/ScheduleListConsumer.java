package com.sylevo.mobile.school.portal.ui.portal.schedule;

import com.sylevo.mobile.school.portal.bean.portal.NewsListResponse;

/**
 * Hands each value to the activity's showNewsList; a value that is not a NewsListResponse throws
 * ClassCastException.
 */
final class ScheduleListConsumer implements io.reactivex.functions.Consumer
{
    private final ScehduleActivity activity;

    private ScheduleListConsumer(ScehduleActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(ScehduleActivity activity) {
        return new ScheduleListConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        this.activity.showNewsList((NewsListResponse) obj);
    }
}
