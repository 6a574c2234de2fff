package com.sylevo.mobile.school.portal.login;

final class SplashFailureConsumer implements c.a.d.e_2 {
  private final SplashActivity activity;

  private SplashFailureConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(SplashActivity activity) {
    return new SplashFailureConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Takes the same Throwable input as SplashErrorConsumer but reaches a different method,
    // access$3500.
    SplashActivity.access$3500(activity, (Throwable) o);
  }
}
