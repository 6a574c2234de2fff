package com.sylevo.mobile.school.portal;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import io.reactivex.functions.Consumer;

/**
 * Success handler for the client id binding call. Each response is passed to fetchTodoCount.
 */
final class MainTabResponseConsumer implements Consumer {
  private final MainTabActivity activity;

  private MainTabResponseConsumer(MainTabActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainTabActivity activity) {
    return new MainTabResponseConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.fetchTodoCount((DealResponse) p1);
  }
}
