package com.sylevo.mobile.school.portal.login;

import okhttp3.ResponseBody;

final class LoginActivityHttpResponseConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityHttpResponseConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityHttpResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // The value must be a ResponseBody or null. Any other type fails this cast.
    activity.handleUnionIdResponse((ResponseBody) o);
  }
}
