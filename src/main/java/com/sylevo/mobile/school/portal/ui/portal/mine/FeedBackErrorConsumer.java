/*
 * RxJava error callback for FeedBackActivity: create captures the activity, and accept casts each
 * error to Throwable before passing it to handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

final class FeedBackErrorConsumer implements io.reactivex.functions.Consumer {
  private final FeedBackActivity activity;

  private FeedBackErrorConsumer(FeedBackActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedBackActivity activity) {
    return new FeedBackErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
