package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

/**
 * Passes loaded class info to handleClassInfoResult. Anything that is not a ResponseEnvelope makes the
 * cast throw.
 */
final class HomeSchoolDataConsumer implements io.reactivex.functions.Consumer {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolDataConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(HomeSchoolInteActivity activity) {
    return new HomeSchoolDataConsumer(activity);
  }

  @Override
  public void accept(Object result) {
    activity.handleClassInfoResult((ResponseEnvelope) result);
  }
}
