/*
 * RxJava error handler for the user-info fetch started in ShareListFragment.fetchUserInfo. It
 * casts the emitted value to Throwable and calls onUserInfoError with the share's like-user string
 * and list position captured at creation.
 */
package com.sylevo.mobile.jxhd.ui.share;

import io.reactivex.functions.Consumer;

final class UserInfoErrorConsumer implements Consumer {
  private final ShareListFragment fragment;

  private final String likeUsers;

  private final int position;

  private UserInfoErrorConsumer(ShareListFragment fragment, String likeUsers, int position) {
    this.fragment = fragment;
    this.likeUsers = likeUsers;
    this.position = position;
  }

  public static Consumer create(ShareListFragment fragment, String likeUsers, int position) {
    return new UserInfoErrorConsumer(fragment, likeUsers, position);
  }

  @Override
  public void accept(Object value) throws Exception {
    fragment.onUserInfoError(likeUsers, position, (Throwable) value);
  }
}
