/*
 * Carries the comment text and list position of one add-comment request, so that when the reply
 * arrives ShareListFragment.onAddCommentResult gets them together with the response envelope;
 * sendComment creates one for each request.
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AddCommentCallback implements ResultHandler {
  private final ShareListFragment fragment;

  private final String content;

  private final int position;

  private AddCommentCallback(ShareListFragment fragment, String content, int position) {
    this.fragment = fragment;
    this.content = content;
    this.position = position;
  }

  public static ResultHandler create(ShareListFragment fragment, String content, int position) {
    return new AddCommentCallback(fragment, content, position);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    fragment.onAddCommentResult(content, position, result);
  }
}
