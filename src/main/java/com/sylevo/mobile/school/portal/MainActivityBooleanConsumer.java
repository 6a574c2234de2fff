package com.sylevo.mobile.school.portal;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted item, cast to Boolean, to MainActivity.handlePermissionResult. Any other
 * type throws ClassCastException.
 */
final class MainActivityBooleanConsumer implements Consumer {
  private final MainActivity activity;

  private MainActivityBooleanConsumer(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainActivityBooleanConsumer(activity);
  }

  @Override public void accept(Object p1) throws Exception {
    activity.handlePermissionResult((Boolean) p1);
  }
}
