/*
 * RxJava error consumer for VoteListFragment: accept casts each received object to Throwable and
 * passes it to the fragment's handleError.
 */
package com.sylevo.mobile.jxhd.ui.vote;

final class VoteListErrorConsumer implements io.reactivex.functions.Consumer {
  private final VoteListFragment fragment;

  private VoteListErrorConsumer(VoteListFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(VoteListFragment fragment) {
    return new VoteListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object obj) {
    fragment.handleError((Throwable) obj);
  }
}
