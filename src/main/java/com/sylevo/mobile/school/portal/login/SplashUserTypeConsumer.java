/*
 * Forwards each emitted value, cast to GetUserTypeBean, to SplashActivity.handleUserType;
 * AltLoginUserTypeConsumer makes the matching call on LoginActivity.
 */
package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;

final class SplashUserTypeConsumer implements io.reactivex.functions.Consumer {
  private final SplashActivity activity;

  private SplashUserTypeConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, as the constructor is private.
   */
  public static io.reactivex.functions.Consumer create(SplashActivity activity) {
    return new SplashUserTypeConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleUserType((GetUserTypeBean) o);
  }
}
