package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;

final class AltLoginUserTypeConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private AltLoginUserTypeConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new AltLoginUserTypeConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Only GetUserTypeBean values are accepted. A null value passes the cast without error and is
    // forwarded to handleUserType.
    activity.handleUserType((GetUserTypeBean) o);
  }
}
