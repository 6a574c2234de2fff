/*
 * Keeps the share id and list position from ShareListFragment.likeCircle and passes them with the
 * praise response to onLikeResult, which on success adds the current user to that share's like
 * names and like count.
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class LikeResultCallback implements ResultHandler {
  private final ShareListFragment fragment;

  private final String shareId;

  private final int position;

  private LikeResultCallback(ShareListFragment fragment, String shareId, int position) {
    this.fragment = fragment;
    this.shareId = shareId;
    this.position = position;
  }

  public static ResultHandler create(ShareListFragment fragment, String shareId, int position) {
    return new LikeResultCallback(fragment, shareId, position);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    fragment.onLikeResult(shareId, position, result);
  }
}
