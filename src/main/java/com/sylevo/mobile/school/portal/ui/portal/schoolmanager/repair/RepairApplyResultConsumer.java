/*
 * Adapts a PhotoClickListener's onPermissionResult to an RxJava Consumer, forwarding each Boolean
 * the stream emits.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

final class RepairApplyResultConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity.PhotoClickListener listener;

  private RepairApplyResultConsumer(RepairApplyActivity.PhotoClickListener listener) {
    this.listener = listener;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity.PhotoClickListener listener) {
    return new RepairApplyResultConsumer(listener);
  }

  @Override
  public void accept(final Object value) throws Exception {
    // Unboxing throws NullPointerException on a null value, and the cast fails on any non-Boolean
    // value.
    this.listener.onPermissionResult((Boolean) value);
  }
}
