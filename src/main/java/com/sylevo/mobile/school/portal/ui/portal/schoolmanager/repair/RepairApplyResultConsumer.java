package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Passes each emitted value to the listener as a Boolean; a value of any other type fails the
 * cast.
 */
final class RepairApplyResultConsumer implements c.a.d.e_2 {
  private final RepairApplyActivity$4 listener;

  private RepairApplyResultConsumer(RepairApplyActivity$4 listener) {
    this.listener = listener;
  }

  public static c.a.d.e_2 create(RepairApplyActivity$4 listener) {
    return new RepairApplyResultConsumer(listener);
  }

  @Override
  public void accept(final Object value) throws Exception {
    this.listener.onPermissionResult((Boolean) value);
  }
}
