/*
 * RxJava error consumer for VoteDescActivity: accept casts each received object to Throwable and
 * passes it to the activity's handleError, the shared error path for this screen.
 */
package com.sylevo.mobile.jxhd.ui.vote;

final class VoteDescInfoErrorConsumer implements io.reactivex.functions.Consumer {
  private final VoteDescActivity activity;

  private VoteDescInfoErrorConsumer(VoteDescActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(VoteDescActivity activity) {
    return new VoteDescInfoErrorConsumer(activity);
  }

  @Override
  public void accept(Object obj) {
    activity.handleError((Throwable) obj);
  }
}
