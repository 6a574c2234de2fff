/*
 * Success callback for the week detail request in WeekPlanEveryDayWebviewActivity: it casts each
 * value to WeekPlanEveryDetailResponse and goes through the activity's static showWeekPlan bridge,
 * because the instance method it reaches is private.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import com.sylevo.mobile.school.portal.bean.portal.WeekPlanEveryDetailResponse;

import io.reactivex.functions.Consumer;

final class WeekPlanEveryDayWebviewDetailConsumer implements Consumer {
  private final WeekPlanEveryDayWebviewActivity activity;

  private WeekPlanEveryDayWebviewDetailConsumer(WeekPlanEveryDayWebviewActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WeekPlanEveryDayWebviewActivity activity) {
    return new WeekPlanEveryDayWebviewDetailConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    WeekPlanEveryDayWebviewActivity.showWeekPlan(activity, (WeekPlanEveryDetailResponse) value);
  }
}
