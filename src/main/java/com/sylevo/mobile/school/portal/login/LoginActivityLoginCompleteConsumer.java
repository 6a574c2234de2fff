package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

final class LoginActivityLoginCompleteConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityLoginCompleteConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityLoginCompleteConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Takes the same LoginResponse input as the other consumers and routes it to
    // handleLoginResponse.
    activity.handleLoginResponse((LoginResponse) o);
  }
}
