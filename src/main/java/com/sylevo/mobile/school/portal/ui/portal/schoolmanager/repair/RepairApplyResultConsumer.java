package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Passes each emitted value to the listener as a Boolean; a value of any other type fails the
 * cast.
 */
final class RepairApplyResultConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity$4 listener;

  private RepairApplyResultConsumer(RepairApplyActivity$4 listener) {
    this.listener = listener;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity$4 listener) {
    return new RepairApplyResultConsumer(listener);
  }

  @Override
  public void accept(final Object value) throws Exception {
    this.listener.onPermissionResult((Boolean) value);
  }
}
