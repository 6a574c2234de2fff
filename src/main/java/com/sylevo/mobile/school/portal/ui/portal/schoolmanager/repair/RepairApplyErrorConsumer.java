/*
 * Adapts RepairApplyActivity.handleError to an RxJava Consumer, so an error stream passes its
 * Throwable to the activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

final class RepairApplyErrorConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity activity;

  private RepairApplyErrorConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity activity) {
    return new RepairApplyErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // The cast assumes the stream delivers a Throwable, as RxJava error callbacks do.
    this.activity.handleError((Throwable) value);
  }
}
