package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.LoginResponse;

final class SplashLoginResponseConsumer implements io.reactivex.functions.Consumer {
  private final SplashActivity activity;

  private SplashLoginResponseConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(SplashActivity activity) {
    return new SplashLoginResponseConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Like the LoginActivity consumers, Splash routes results to a package-private handler rather
    // than a public one.
    activity.handleLoginResponse((LoginResponse) o);
  }
}
