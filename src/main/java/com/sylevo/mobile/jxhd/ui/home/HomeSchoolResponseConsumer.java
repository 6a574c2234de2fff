/*
 * Casts each emitted object to ResponseEnvelope and passes it to
 * HomeSchoolInteActivity.handleUploadResult; any other type throws ClassCastException. Instances
 * come only from create.
 */
package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class HomeSchoolResponseConsumer implements io.reactivex.functions.Consumer {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolResponseConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(HomeSchoolInteActivity activity) {
    return new HomeSchoolResponseConsumer(activity);
  }

  @Override
  public void accept(Object result) {
    activity.handleUploadResult((ResponseEnvelope) result);
  }
}
