/*
 * RxJava error callback that casts each received object to Throwable and forwards it to the repair
 * apply screen's handleError; instances come only from the static create factory.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

final class DealErrorConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity activity;

  private DealErrorConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity activity) {
    return new DealErrorConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    activity.handleError((Throwable) throwable);
  }
}
