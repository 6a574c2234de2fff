package com.sylevo.mobile.school.portal.login;

final class AltLoginErrorConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivityUseChangzhi activity;

  private AltLoginErrorConsumer(LoginActivityUseChangzhi activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivityUseChangzhi activity) {
    return new AltLoginErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Errors for this activity go to its own handleError, not to LoginActivity's.
    activity.handleError((Throwable) o);
  }
}
