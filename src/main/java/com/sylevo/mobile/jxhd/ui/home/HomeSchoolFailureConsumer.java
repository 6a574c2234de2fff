/*
 * Behaves the same as HomeSchoolErrorConsumer. Each emitted object is cast to Throwable and passed
 * to HomeSchoolInteActivity.handleError, and a non-Throwable throws ClassCastException.
 */
package com.sylevo.mobile.jxhd.ui.home;

final class HomeSchoolFailureConsumer implements io.reactivex.functions.Consumer {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolFailureConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(HomeSchoolInteActivity activity) {
    return new HomeSchoolFailureConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    activity.handleError((Throwable) throwable);
  }
}
