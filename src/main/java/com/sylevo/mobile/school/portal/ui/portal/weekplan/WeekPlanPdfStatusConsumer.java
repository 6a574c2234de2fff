/*
 * Passes a Boolean item to WeekPlanPdfActivity.onSavePermissionResult. It mirrors
 * WeekPlanPdfStateConsumer, which feeds onDownloadPermissionResult instead, so the two results go
 * to separate handlers.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStatusConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStatusConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStatusConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onSavePermissionResult((Boolean) obj);
    }
}
