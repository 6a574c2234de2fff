/*
 * Passes the CALL_PHONE permission answer from RxPermissions to
 * SchoolContactActivity.onCallPermissionResult.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcontact;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer {
  private final SchoolContactActivity activity;

  private PermissionResultConsumer(SchoolContactActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(SchoolContactActivity activity) {
    return new PermissionResultConsumer(activity);
  }

  @Override
  public void accept(Object granted) throws Exception {
    // RxPermissions emits a Boolean here, so the cast matches; onCallPermissionResult then unboxes
    // it in its if test.
    activity.onCallPermissionResult((Boolean) granted);
  }

}
