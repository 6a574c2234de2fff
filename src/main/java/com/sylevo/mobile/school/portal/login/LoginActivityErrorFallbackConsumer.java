/*
 * Casts each emitted value to Throwable and hands it to LoginActivity.handleError, keeping no
 * state but the activity reference.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorFallbackConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityErrorFallbackConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new consumer bound to the given activity.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityErrorFallbackConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
