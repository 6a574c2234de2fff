package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorFallbackConsumer implements c.a.d.e_2 {
  private final LoginActivity activity;

  private LoginActivityErrorFallbackConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivity activity) {
    return new LoginActivityErrorFallbackConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Forwards to the same handleError as the other error consumers. There is no fallback logic in
    // this class.
    activity.handleError((Throwable) o);
  }
}
