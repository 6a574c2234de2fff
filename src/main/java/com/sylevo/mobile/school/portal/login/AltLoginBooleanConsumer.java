package com.sylevo.mobile.school.portal.login;

final class AltLoginBooleanConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivityUseChangzhi activity;

  private AltLoginBooleanConsumer(LoginActivityUseChangzhi activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivityUseChangzhi activity) {
    return new AltLoginBooleanConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Forwards the permission result as a boxed Boolean. This accept may throw checked exceptions.
    activity.handlePermissionResult((Boolean) o);
  }
}
