/*
 * RxJava success consumer for VoteDescActivity: accept casts each emitted object to
 * ResponseEnvelope and passes it to the activity's onVoteDetailLoaded, so any other type throws
 * ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class VoteDescInfoConsumer implements io.reactivex.functions.Consumer {
  private final VoteDescActivity activity;

  private VoteDescInfoConsumer(VoteDescActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(VoteDescActivity activity) {
    return new VoteDescInfoConsumer(activity);
  }

  @Override
  public void accept(Object obj) {
    activity.onVoteDetailLoaded((ResponseEnvelope) obj);
  }
}
