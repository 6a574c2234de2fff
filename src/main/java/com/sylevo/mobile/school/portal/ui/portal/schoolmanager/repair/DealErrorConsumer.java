package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Passes errors to RepairApplyActivity.handleError; instances come only from create.
 */
final class DealErrorConsumer implements c.a.d.e_2 {
  private final RepairApplyActivity activity;

  private DealErrorConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(RepairApplyActivity activity) {
    return new DealErrorConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    // A non-Throwable value throws ClassCastException here.
    activity.handleError((Throwable) throwable);
  }
}
