package com.sylevo.mobile.school.portal.ui.portal.mine;

import com.sylevo.mobile.school.portal.bean.portal.FeedBackListResponse;

/**
 * Holds one activity and forwards each list response to it through a static method.
 */
final class FeedbackListResponseConsumer implements io.reactivex.functions.Consumer {
  private final FeedbackListActivity activity;

  private FeedbackListResponseConsumer(FeedbackListActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedbackListActivity activity) {
    return new FeedbackListResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // This goes to bindResponse, and the cast throws ClassCastException for any other type.
    activity.bindResponse((FeedBackListResponse) o);
  }
}
