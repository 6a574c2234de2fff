package com.sylevo.mobile.school.portal;

import io.reactivex.functions.Consumer;

/**
 * Hands the Throwable from an error signal to MainActivity.handleError.
 */
final class MainActivityErrorConsumer implements Consumer {
  private final MainActivity activity;

  private MainActivityErrorConsumer(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainActivityErrorConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.handleError((Throwable) p1);
  }
}
