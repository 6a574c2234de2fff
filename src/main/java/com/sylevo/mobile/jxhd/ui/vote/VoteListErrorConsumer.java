package com.sylevo.mobile.jxhd.ui.vote;

final class VoteListErrorConsumer implements c.a.d.e_2 {
  private final VoteListFragment fragment;

  private VoteListErrorConsumer(VoteListFragment fragment) {
    this.fragment = fragment;
  }

  public static c.a.d.e_2 create(VoteListFragment fragment) {
    return new VoteListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    fragment.handleError((Throwable) obj);
  }
}
