/*
 * A ResultHandler that passes each ResponseEnvelope, unchanged, to
 * JXHDMainActivity.onUploadResult. Instances come only from create, because the constructor is
 * private.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class MainPushListener implements ResultHandler {
  private final JXHDMainActivity activity;

  private MainPushListener(JXHDMainActivity activity) {
    this.activity = activity;
  }

  public static ResultHandler create(JXHDMainActivity activity) {
    return new MainPushListener(activity);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    activity.onUploadResult(result);
  }
}
