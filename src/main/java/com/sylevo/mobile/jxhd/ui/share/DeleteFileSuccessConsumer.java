/*
 * An RxJava success callback built through create, which fixes the fragment and the share's list
 * position when the delete is sent. accept casts the raw value to ResponseEnvelope and passes both
 * on.
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Carries the share's position from the delete request to onDeleteFileResult.
 */
final class DeleteFileSuccessConsumer implements io.reactivex.functions.Consumer {
  private final ShareListFragment fragment;

  private final int position;

  private DeleteFileSuccessConsumer(ShareListFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static io.reactivex.functions.Consumer create(ShareListFragment fragment, int position) {
    return new DeleteFileSuccessConsumer(fragment, position);
  }

  @Override
  public void accept(Object result) throws Exception {
    fragment.onDeleteFileResult(position, (ResponseEnvelope) result);
  }
}
