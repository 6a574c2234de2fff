/*
 * Adapts WeekPlanActivity's handleError to an RxJava Consumer: each value it receives is cast to
 * Throwable and passed straight to the activity it was created for.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import io.reactivex.functions.Consumer;

final class WeekPlanErrorConsumer implements Consumer {
  private final WeekPlanActivity activity;

  private WeekPlanErrorConsumer(WeekPlanActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanActivity activity) {
    return new WeekPlanErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.handleError((Throwable) value);
  }
}
