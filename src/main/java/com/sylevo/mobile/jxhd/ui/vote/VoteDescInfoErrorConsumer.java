package com.sylevo.mobile.jxhd.ui.vote;

/**
 * Sends a failed vote-info request to the activity's shared error handling, as a Throwable.
 */
final class VoteDescInfoErrorConsumer implements c.a.d.e_2 {
  private final VoteDescActivity activity;

  private VoteDescInfoErrorConsumer(VoteDescActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(VoteDescActivity activity) {
    return new VoteDescInfoErrorConsumer(activity);
  }

  @Override
  public void accept(Object obj) {
    activity.handleError((Throwable) obj);
  }
}
