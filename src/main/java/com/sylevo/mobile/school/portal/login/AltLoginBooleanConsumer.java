/*
 * Forwards each value an RxJava stream emits to LoginActivity.onPermissionChecked, cast to
 * Boolean.
 */
package com.sylevo.mobile.school.portal.login;

final class AltLoginBooleanConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private AltLoginBooleanConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new AltLoginBooleanConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    // A value of any other type throws ClassCastException here, before the activity sees it.
    activity.onPermissionChecked((Boolean) o);
  }
}
