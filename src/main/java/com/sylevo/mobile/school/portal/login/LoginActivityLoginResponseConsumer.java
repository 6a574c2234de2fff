package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

final class LoginActivityLoginResponseConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityLoginResponseConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityLoginResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Routes the response to handleLoginResponse. The cast rejects anything that is not a LoginResponse.
    activity.handleLoginResponse((LoginResponse) o);
  }
}
