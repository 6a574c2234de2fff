/*
 * Forwards each emitted value, cast to Boolean, to LoginActivity.onPermissionChecked, making the
 * same call as AltLoginBooleanConsumer.
 */
package com.sylevo.mobile.school.portal.login;

final class LoginActivityBooleanConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private LoginActivityBooleanConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new consumer bound to the given activity.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new LoginActivityBooleanConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onPermissionChecked((Boolean) o);
  }
}
