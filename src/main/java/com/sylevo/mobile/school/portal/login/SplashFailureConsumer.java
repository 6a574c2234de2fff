package com.sylevo.mobile.school.portal.login;

final class SplashFailureConsumer implements io.reactivex.functions.Consumer {
  private final SplashActivity activity;

  private SplashFailureConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(SplashActivity activity) {
    return new SplashFailureConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Takes the same Throwable input as SplashErrorConsumer but reaches a different method,
    // handleLoginError.
    activity.handleLoginError((Throwable) o);
  }
}
