package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Routes each stream error to the activity's handleError; a value that is not a Throwable fails
 * the cast.
 */
final class RepairApplyErrorConsumer implements c.a.d.e_2 {
  private final RepairApplyActivity activity;

  private RepairApplyErrorConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(RepairApplyActivity activity) {
    return new RepairApplyErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    this.activity.handleError((Throwable) value);
  }
}
