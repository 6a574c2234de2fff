/*
 * RxJava error callback bound to one WeekPlanEveryDayActivity: each value is cast to Throwable and
 * passed to that activity's handleError, and instances are built only through create.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import io.reactivex.functions.Consumer;

final class WeekPlanEveryDayErrorConsumer implements Consumer {
  private final WeekPlanEveryDayActivity activity;

  private WeekPlanEveryDayErrorConsumer(WeekPlanEveryDayActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanEveryDayActivity activity) {
    return new WeekPlanEveryDayErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.handleError((Throwable) value);
  }
}
