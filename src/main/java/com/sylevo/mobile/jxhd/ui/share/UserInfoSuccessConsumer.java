/*
 * RxJava success handler for ShareListFragment.fetchUserInfo. It casts the emitted value to
 * UserInfoResponse and passes it, with the share's like-user string and list position, to
 * onUserInfoLoaded, which records the like only when the response code is "000".
 */
package com.sylevo.mobile.jxhd.ui.share;

import com.sylevo.mobile.commonlibrary.basebean.UserInfoResponse;

import io.reactivex.functions.Consumer;

final class UserInfoSuccessConsumer implements Consumer {
  private final ShareListFragment fragment;

  private final String likeUsers;

  private final int position;

  private UserInfoSuccessConsumer(ShareListFragment fragment, String likeUsers, int position) {
    this.fragment = fragment;
    this.likeUsers = likeUsers;
    this.position = position;
  }

  public static Consumer create(ShareListFragment fragment, String likeUsers, int position) {
    return new UserInfoSuccessConsumer(fragment, likeUsers, position);
  }

  @Override
  public void accept(Object value) throws Exception {
    fragment.onUserInfoLoaded(likeUsers, position, (UserInfoResponse) value);
  }
}
