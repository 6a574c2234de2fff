package com.sylevo.mobile.school.portal.login;

final class SplashErrorConsumer implements io.reactivex.functions.Consumer {
  private final SplashActivity activity;

  private SplashErrorConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(SplashActivity activity) {
    return new SplashErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Errors go to handleUserTypeError, which is separate from the handleLoginError path used by
    // SplashFailureConsumer.
    activity.handleUserTypeError((Throwable) o);
  }
}
