package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarApplyTypeResponse;

/**
 * Passes each value to activity.setOnCarTypeQueryResult. The value must be a CarApplyTypeResponse, or the
 * cast throws.
 */
final class ApplyTypeConsumer implements io.reactivex.functions.Consumer {
  private final CarApplyActivity activity;

  private ApplyTypeConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarApplyActivity activity) {
    return new ApplyTypeConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.setOnCarTypeQueryResult((CarApplyTypeResponse) value);
  }
}
