package com.sylevo.mobile.school.portal.login;

import com.sylevo.mobile.commonlibrary.basebean.GetUserTypeBean;

final class AltLoginUserTypeConsumer implements c.a.d.e_2 {
  private final LoginActivityUseChangzhi activity;

  private AltLoginUserTypeConsumer(LoginActivityUseChangzhi activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(LoginActivityUseChangzhi activity) {
    return new AltLoginUserTypeConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Only GetUserTypeBean values are accepted. A null value passes the cast without error and is
    // forwarded to access$3600.
    LoginActivityUseChangzhi.access$3600(activity, (GetUserTypeBean) o);
  }
}
