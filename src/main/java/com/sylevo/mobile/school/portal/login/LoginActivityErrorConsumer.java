/*
 * Passes each Throwable an RxJava stream delivers to LoginActivity.handleError; the cast fails
 * with ClassCastException for any non-Throwable value.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityErrorConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * The private constructor leaves this factory as the only way to build one.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
