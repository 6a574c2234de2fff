package com.sylevo.mobile.jxhd.ui.statistic;

/**
 * Routes each failure to the activity's handleError. The argument must be a Throwable.
 */
final class StatisticErrorConsumer implements c.a.d.e_2 {
    private final StatisticGridViewActivity activity;

    private StatisticErrorConsumer(StatisticGridViewActivity activity) {
        this.activity = activity;
    }

    public static c.a.d.e_2 create(StatisticGridViewActivity activity) {
        return new StatisticErrorConsumer(activity);
    }

    @Override
    public void accept(Object throwable) {
        activity.handleError((Throwable) throwable);
    }
}
