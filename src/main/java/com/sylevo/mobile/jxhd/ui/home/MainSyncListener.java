/*
 * A ResultHandler that passes each ResponseEnvelope, unchanged, to
 * JXHDMainActivity.onClassDetailLoaded. Instances come only from create, because the constructor
 * is private.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class MainSyncListener implements ResultHandler {
  private final JXHDMainActivity activity;

  private MainSyncListener(JXHDMainActivity activity) {
    this.activity = activity;
  }

  public static ResultHandler create(JXHDMainActivity activity) {
    return new MainSyncListener(activity);
  }

  @Override
  public void onResult(ResponseEnvelope result) {
    activity.onClassDetailLoaded(result);
  }
}
