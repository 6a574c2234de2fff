package com.sylevo.mobile.school.portal.login;

import okhttp3.ad;

final class LoginActivityHttpResponseConsumer implements c.a.d.e_2 {
  private final LoginActivity activity;

  private LoginActivityHttpResponseConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivity activity) {
    return new LoginActivityHttpResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // The value must be an ad or null. Any other type fails this cast.
    LoginActivity.access$4200(activity, (ad) o);
  }
}
