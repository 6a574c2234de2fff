/*
 * Adapts an RxJava Consumer to HomeSchoolInteActivity. Each emitted object is cast to Boolean and
 * passed to onPermissionResult2, so a non-Boolean throws ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.home;

final class HomeSchoolBooleanConsumer implements io.reactivex.functions.Consumer {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolBooleanConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(HomeSchoolInteActivity activity) {
    return new HomeSchoolBooleanConsumer(activity);
  }

  @Override
  public void accept(Object granted) throws Exception {
    activity.onPermissionResult2((Boolean) granted);
  }
}
