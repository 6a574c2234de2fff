package com.sylevo.mobile.jxhd.ui.vote;

import com.sylevo.mobile.jxhd.net.model.response.ResponseEnvelope;

final class VoteListSuccessConsumer implements c.a.d.e_2 {
  private final VoteListFragment fragment;

  private VoteListSuccessConsumer(VoteListFragment fragment) {
    this.fragment = fragment;
  }

  public static c.a.d.e_2 create(VoteListFragment fragment) {
    return new VoteListSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    fragment.onVoteListLoaded((ResponseEnvelope) obj);
  }
}
