/*
 * Hands each Throwable an RxJava stream delivers to LoginActivity.handleError; the class itself
 * reports nothing.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorReportConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityErrorReportConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new consumer bound to the given activity.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityErrorReportConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
