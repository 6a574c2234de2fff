/*
 * Passes each error from an RxJava subscription, cast to Throwable, to the held WeekPlanActivity's
 * handleError; instances come only from create.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import io.reactivex.functions.Consumer;

final class WeekPlanRetryErrorConsumer implements Consumer {
  private final WeekPlanActivity activity;

  private WeekPlanRetryErrorConsumer(WeekPlanActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanActivity activity) {
    return new WeekPlanRetryErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.handleError((Throwable) value);
  }
}
