package com.sylevo.mobile.school.portal.login;

final class LoginActivityErrorReportConsumer implements c.a.d.e_2 {
  private final LoginActivity activity;

  private LoginActivityErrorReportConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivity activity) {
    return new LoginActivityErrorReportConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Reports nothing itself. The Throwable is forwarded unchanged to handleError on the activity.
    activity.handleError((Throwable) o);
  }
}
