/*
 * A ResultHandler that passes each ResponseEnvelope, unchanged, to
 * JXHDMainActivity.onNoticesLoaded. Instances come only from create, because the constructor is
 * private.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class MainUpdateListener implements ResultHandler {
  private final JXHDMainActivity activity;

  private MainUpdateListener(JXHDMainActivity activity) {
    this.activity = activity;
  }

  public static ResultHandler create(JXHDMainActivity activity) {
    return new MainUpdateListener(activity);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    activity.onNoticesLoaded(result);
  }
}
