/*
 * RxJava success consumer for VoteListFragment: accept casts each emitted object to
 * ResponseEnvelope and passes it to the fragment's onVoteListLoaded.
 */
package com.sylevo.mobile.jxhd.ui.vote;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class VoteListSuccessConsumer implements io.reactivex.functions.Consumer {
  private final VoteListFragment fragment;

  private VoteListSuccessConsumer(VoteListFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(VoteListFragment fragment) {
    return new VoteListSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    fragment.onVoteListLoaded((ResponseEnvelope) obj);
  }
}
