package com.sylevo.mobile.school.portal.ui.portal.mine;

/**
 * Holds the photo grid's click listener (FeedBackActivity.GridClickListener) and forwards each
 * result to its onBoolResult.
 */
final class FeedBackBoolConsumer implements io.reactivex.functions.Consumer {
  private final FeedBackActivity.GridClickListener activity;

  private FeedBackBoolConsumer(FeedBackActivity.GridClickListener activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedBackActivity.GridClickListener activity) {
    return new FeedBackBoolConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    // A null passes the cast unchanged. Any type other than Boolean throws ClassCastException.
    activity.onBoolResult((Boolean) o);
  }
}
