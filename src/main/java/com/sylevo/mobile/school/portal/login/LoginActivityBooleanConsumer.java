package com.sylevo.mobile.school.portal.login;

final class LoginActivityBooleanConsumer implements c.a.d.e_2 {
  private final LoginActivity activity;

  private LoginActivityBooleanConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivity activity) {
    return new LoginActivityBooleanConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onPermissionChecked((Boolean) o);
  }
}
