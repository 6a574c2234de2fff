/*
 * Forwards each emitted LoginResponse to LoginActivity.handleLoginResponse, the same target as
 * LoginActivityLoginSuccessConsumer.
 */
package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

final class LoginActivityLoginStateConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityLoginStateConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityLoginStateConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // A null value passes the cast unchanged; a value of any other type throws ClassCastException
    // before the activity is reached.
    activity.handleLoginResponse((LoginResponse) o);
  }
}
