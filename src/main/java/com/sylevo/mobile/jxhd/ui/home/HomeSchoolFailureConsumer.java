package com.sylevo.mobile.jxhd.ui.home;

/**
 * Sends a failure to the activity's handleError; the value must be a Throwable or the cast throws.
 */
final class HomeSchoolFailureConsumer implements c.a.d.e_2 {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolFailureConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(HomeSchoolInteActivity activity) {
    return new HomeSchoolFailureConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    activity.handleError((Throwable) throwable);
  }
}
