/*
 * Forwards each value an RxJava stream emits to LoginActivity.handleSmsCodeResponse, cast to
 * BaseRespose.
 */
package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.BaseRespose;

final class LoginActivityBaseResponseConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityBaseResponseConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityBaseResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Null passes the cast and reaches the handler; a value of another type throws
    // ClassCastException instead.
    activity.handleSmsCodeResponse((BaseRespose) o);
  }
}
