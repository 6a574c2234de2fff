package com.sylevo.mobile.jxhd.ui.statistic;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Forwards each emitted result to the activity. Anything other than a ResponseEnvelope fails the cast
 * with a ClassCastException.
 */
final class StatisticResultConsumer implements io.reactivex.functions.Consumer {
    private final StatisticGridViewActivity activity;

    private StatisticResultConsumer(StatisticGridViewActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(StatisticGridViewActivity activity) {
        return new StatisticResultConsumer(activity);
    }

    @Override
    public void accept(Object result) {
        activity.handleGridResponse((ResponseEnvelope) result);
    }
}
