/*
 * Holds the list position and reply id of one delete-reply request made by
 * ShareListFragment.deleteCircle, then hands both with the response envelope to
 * onDeleteCommentResult, which uses them to remove the matching comment from that share.
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class DeleteCommentCallback implements ResultHandler {
  private final ShareListFragment fragment;

  private final int position;

  private final String replyId;

  private DeleteCommentCallback(ShareListFragment fragment, int position, String replyId) {
    this.fragment = fragment;
    this.position = position;
    this.replyId = replyId;
  }

  public static ResultHandler create(ShareListFragment fragment, int position, String replyId) {
    return new DeleteCommentCallback(fragment, position, replyId);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    fragment.onDeleteCommentResult(position, replyId, result);
  }
}
