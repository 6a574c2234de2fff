/*
 * Hands each Throwable to LoginActivity.handleError; the class itself does not resubscribe or
 * retry the stream.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorRetryConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityErrorRetryConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new consumer bound to the given activity.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityErrorRetryConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
