/*
 * Casts each value an RxJava stream emits to LoginResponse and passes it to
 * LoginActivity.handleLoginResponse, keeping no state but the activity.
 */
package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

final class LoginActivityLoginSuccessConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityLoginSuccessConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new consumer.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityLoginSuccessConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleLoginResponse((LoginResponse) o);
  }
}
