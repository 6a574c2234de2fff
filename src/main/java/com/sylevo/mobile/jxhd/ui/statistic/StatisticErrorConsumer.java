/*
 * Adapts an RxJava Consumer to the grid activity's error path. Each value it receives is cast to
 * Throwable and passed to handleError on the activity given to create.
 */
package com.sylevo.mobile.jxhd.ui.statistic;

final class StatisticErrorConsumer implements io.reactivex.functions.Consumer {
    private final StatisticGridViewActivity activity;

    private StatisticErrorConsumer(StatisticGridViewActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer create(StatisticGridViewActivity activity) {
        return new StatisticErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
