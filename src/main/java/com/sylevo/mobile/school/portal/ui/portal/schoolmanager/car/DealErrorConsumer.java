package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

/**
 * Passes each value, cast to Throwable, on to activity.handleError.
 */
final class DealErrorConsumer implements c.a.d.e_2 {
  private final CarApplyActivity activity;

  private DealErrorConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(CarApplyActivity activity) {
    return new DealErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.handleError((Throwable) value);
  }
}
