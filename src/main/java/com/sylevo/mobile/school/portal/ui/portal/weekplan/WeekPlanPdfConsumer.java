/*
 * Casts each value an RxJava stream emits to WeekPlanResponse and hands it to the held
 * WeekPlanActivity's showWeekPlan; a value of the wrong type fails with ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanResponse;

import io.reactivex.functions.Consumer;

final class WeekPlanPdfConsumer implements Consumer {
  private final WeekPlanActivity activity;

  private WeekPlanPdfConsumer(WeekPlanActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanActivity activity) {
    return new WeekPlanPdfConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.showWeekPlan((WeekPlanResponse) value);
  }
}
