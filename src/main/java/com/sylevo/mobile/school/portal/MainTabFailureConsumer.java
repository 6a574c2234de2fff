package com.sylevo.mobile.school.portal;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the client id binding call. It forwards the Throwable to handleError.
 */
final class MainTabFailureConsumer implements Consumer {
  private final MainTabActivity activity;

  private MainTabFailureConsumer(MainTabActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainTabActivity activity) {
    return new MainTabFailureConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.handleError((Throwable) p1);
  }
}
