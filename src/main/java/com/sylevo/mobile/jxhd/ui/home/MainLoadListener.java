/*
 * A ResultHandler that passes each ResponseEnvelope, unchanged, to
 * JXHDMainActivity.onStatisticsLoaded. Instances come only from create, because the constructor is
 * private.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class MainLoadListener implements ResultHandler {
  private final JXHDMainActivity activity;

  private MainLoadListener(JXHDMainActivity activity) {
    this.activity = activity;
  }

  public static ResultHandler create(JXHDMainActivity activity) {
    return new MainLoadListener(activity);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    activity.onStatisticsLoaded(result);
  }
}
