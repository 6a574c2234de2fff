/*
 * RxJava error consumer for VoteDescActivity: accept casts each received object to Throwable and
 * passes it to the activity's handleError, the same handler its sibling error consumers use.
 */
package com.sylevo.mobile.jxhd.ui.vote;

final class VoteDescStatusErrorConsumer implements io.reactivex.functions.Consumer {
  private final VoteDescActivity activity;

  private VoteDescStatusErrorConsumer(VoteDescActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(VoteDescActivity activity) {
    return new VoteDescStatusErrorConsumer(activity);
  }

  @Override
  public void accept(Object obj) {
    activity.handleError((Throwable) obj);
  }
}
