/*
 * RxJava success callback that casts each emitted object to RepairTitleListResponse and passes it
 * to the apply screen's onThemesLoaded; any other emitted type fails with ClassCastException at
 * the cast.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import com.sylevo.mobile.school.portal.bean.portal.RepairTitleListResponse;

final class RepairTitleConsumer implements io.reactivex.functions.Consumer {
  private final RepairApplyActivity activity;

  private RepairTitleConsumer(RepairApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(RepairApplyActivity activity) {
    return new RepairTitleConsumer(activity);
  }

  @Override
  public void accept(Object response) {
    activity.onThemesLoaded((RepairTitleListResponse) response);
  }
}
