package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorLogConsumer implements c.a.d.e_2 {
  private final LoginActivity activity;

  private LoginActivityErrorLogConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivity activity) {
    return new LoginActivityErrorLogConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Logs nothing itself. What happens depends entirely on handleError in the activity.
    activity.handleError((Throwable) o);
  }
}
