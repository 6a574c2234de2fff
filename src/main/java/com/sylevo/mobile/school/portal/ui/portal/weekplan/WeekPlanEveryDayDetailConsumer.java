/*
 * RxJava success callback that casts each emitted value to WeekPlanEveryDetailResponse and passes
 * it to the held WeekPlanEveryDayActivity's showDetail; a value of any other type fails the cast
 * with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanEveryDetailResponse;

import io.reactivex.functions.Consumer;

final class WeekPlanEveryDayDetailConsumer implements Consumer {
  private final WeekPlanEveryDayActivity activity;

  private WeekPlanEveryDayDetailConsumer(WeekPlanEveryDayActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanEveryDayActivity activity) {
    return new WeekPlanEveryDayDetailConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.showDetail((WeekPlanEveryDetailResponse) value);
  }
}
