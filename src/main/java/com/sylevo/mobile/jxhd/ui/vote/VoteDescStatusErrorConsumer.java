package com.sylevo.mobile.jxhd.ui.vote;

/**
 * Sends a failed vote-status request to the activity's shared error handling, as a Throwable.
 */
final class VoteDescStatusErrorConsumer implements c.a.d.e_2 {
  private final VoteDescActivity activity;

  private VoteDescStatusErrorConsumer(VoteDescActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(VoteDescActivity activity) {
    return new VoteDescStatusErrorConsumer(activity);
  }

  @Override
  public void accept(Object obj) {
    activity.handleError((Throwable) obj);
  }
}
