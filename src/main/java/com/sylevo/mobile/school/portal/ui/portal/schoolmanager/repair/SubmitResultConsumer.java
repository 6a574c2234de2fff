/*
 * RxJava success callback that casts each emitted object to DealResponse and passes it to the
 * apply screen's onApplyResult; any other emitted type fails with ClassCastException at the cast.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class SubmitResultConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity activity;

  private SubmitResultConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity activity) {
    return new SubmitResultConsumer(activity);
  }

  @Override
  public void accept(Object response) {
    activity.onApplyResult((DealResponse) response);
  }
}
