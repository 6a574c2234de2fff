package com.sylevo.mobile.school.portal;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes each emitted item to MainActivity.loadCheckExistResponse. Items must be DealResponse, or
 * the cast throws.
 */
final class MainActivityResponseConsumer implements Consumer {
  private final MainActivity activity;

  private MainActivityResponseConsumer(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainActivityResponseConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.updateBadge((DealResponse) p1);
  }
}
