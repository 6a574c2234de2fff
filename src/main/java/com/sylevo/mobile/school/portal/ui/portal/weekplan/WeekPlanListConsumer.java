/*
 * RxJava success callback that casts each emitted value to WeekPlanListResponse and passes it to
 * the held WeekPlanActivity's onWeekListLoaded; one instance serves one activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanListResponse;

import io.reactivex.functions.Consumer;

final class WeekPlanListConsumer implements Consumer {
  private final WeekPlanActivity activity;

  private WeekPlanListConsumer(WeekPlanActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanActivity activity) {
    return new WeekPlanListConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.onWeekListLoaded((WeekPlanListResponse) value);
  }
}
