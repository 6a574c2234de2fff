/*
 * Sends each received Throwable to LoginActivity.handleError, the same call
 * LoginActivityErrorConsumer makes.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorDismissConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityErrorDismissConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new consumer tied to the given activity.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityErrorDismissConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
