/*
 * Adapts an RxJava Consumer to JXHDMainActivity. Each emitted object is cast to Boolean and passed
 * to onStoragePermissionResult, so a non-Boolean throws ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.home;

final class MainBooleanConsumer implements io.reactivex.functions.Consumer {
  private final JXHDMainActivity activity;

  private MainBooleanConsumer(JXHDMainActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(JXHDMainActivity activity) {
    return new MainBooleanConsumer(activity);
  }

  @Override
  public void accept(Object granted) throws Exception {
    activity.onStoragePermissionResult((Boolean) granted);
  }
}
