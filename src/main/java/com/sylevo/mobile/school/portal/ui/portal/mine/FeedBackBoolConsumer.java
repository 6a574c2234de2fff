package com.sylevo.mobile.school.portal.ui.portal.mine;

/**
 * Holds one FeedBackActivity$3 instance and forwards each result to its onBoolResult.
 */
final class FeedBackBoolConsumer implements io.reactivex.functions.Consumer {
  private final FeedBackActivity$3 activity;

  private FeedBackBoolConsumer(FeedBackActivity$3 activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedBackActivity$3 activity) {
    return new FeedBackBoolConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    // A null passes the cast unchanged. Any type other than Boolean throws ClassCastException.
    activity.onBoolResult((Boolean) o);
  }
}
