/*
 * Casts each emitted object to Throwable and hands it to HomeSchoolInteActivity.handleError; any
 * other type throws ClassCastException. Instances come only from create.
 */
package com.sylevo.mobile.jxhd.ui.home;

final class HomeSchoolErrorConsumer implements io.reactivex.functions.Consumer {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolErrorConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(HomeSchoolInteActivity activity) {
    return new HomeSchoolErrorConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    activity.handleError((Throwable) throwable);
  }
}
