package com.sylevo.mobile.school.portal;

import io.reactivex.functions.Consumer;

final class MainTabLoadErrorConsumer implements Consumer {
  private final MainTabActivity activity;

  private MainTabLoadErrorConsumer(MainTabActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainTabActivity activity) {
    return new MainTabLoadErrorConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.handleError((Throwable) p1);
  }
}
