/*
 * Forwards each error from an RxJava stream to the given CarApplyActivity's handleError, casting
 * the emitted value to Throwable first.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class LevelErrorConsumer implements io.reactivex.functions.Consumer {
  private final CarApplyActivity activity;

  private LevelErrorConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarApplyActivity activity) {
    return new LevelErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.handleError((Throwable) value);
  }
}
