/*
 * Like DealConsumer, passes each emitted value, cast to DealResponse, to the given
 * CarApplyActivity's onApplyResult. Instances come only from create, and a value of another type
 * makes the cast throw.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class DealRecordConsumer implements io.reactivex.functions.Consumer {
  private final CarApplyActivity activity;

  private DealRecordConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarApplyActivity activity) {
    return new DealRecordConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.onApplyResult((DealResponse) value);
  }
}
