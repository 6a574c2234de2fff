/*
 * Success callback for a WeekPlanActivity week plan request: each emitted value is cast to
 * WeekPlanResponse and shown through that activity's showWeekPlan.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;

import io.reactivex.functions.Consumer;

final class WeekPlanResponseConsumer implements Consumer {
  private final WeekPlanActivity activity;

  private WeekPlanResponseConsumer(WeekPlanActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanActivity activity) {
    return new WeekPlanResponseConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.showWeekPlan((WeekPlanResponse) value);
  }
}
