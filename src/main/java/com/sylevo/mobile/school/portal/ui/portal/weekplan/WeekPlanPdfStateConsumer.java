/*
 * Passes a Boolean item to WeekPlanPdfActivity.onDownloadPermissionResult. The accept method keeps
 * the throws Exception clause that the Consumer interface allows, so the handler may throw checked
 * exceptions.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

final class WeekPlanPdfStateConsumer implements io.reactivex.functions.Consumer {
    private final WeekPlanPdfActivity activity;

    private WeekPlanPdfStateConsumer(WeekPlanPdfActivity weekPlanPdfActivity) {
        this.activity = weekPlanPdfActivity;
    }

    public static io.reactivex.functions.Consumer create(WeekPlanPdfActivity weekPlanPdfActivity) {
        return new WeekPlanPdfStateConsumer(weekPlanPdfActivity);
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.activity.onDownloadPermissionResult((Boolean) obj);
    }
}
