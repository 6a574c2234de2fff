/*
 * Bridges the service layer's ResultHandler to the list activity. Each ResponseEnvelope delivered
 * to onResult is passed unchanged to handleListResponse on the activity supplied to create.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class StatisticListCallback implements ResultHandler {
    private final StatisticListActivity activity;

    private StatisticListCallback(StatisticListActivity activity) {
        this.activity = activity;
    }

    public static ResultHandler create(StatisticListActivity activity) {
        return new StatisticListCallback(activity);
    }

    @Override
    public void onResult(ResponseEnvelope response) {
        activity.handleListResponse(response);
    }
}
