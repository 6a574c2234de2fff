/*
 * Routes each error from an RxJava stream to handleError on one of two screens, chosen by which
 * create overload built the instance. The CarSearchActivity is used when one was given; otherwise
 * the error goes to the CarApplyActivity. The value is cast to Throwable first.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

final class CarTypeErrorConsumer implements io.reactivex.functions.Consumer {
  private final CarApplyActivity activity;
  private CarSearchActivity searchActivity;

  private CarTypeErrorConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarApplyActivity activity) {
    return new CarTypeErrorConsumer(activity);
  }

  private CarTypeErrorConsumer(CarSearchActivity activity) {
    this.activity = null;
    this.searchActivity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarSearchActivity activity) {
    return new CarTypeErrorConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    if (searchActivity != null) {
      searchActivity.handleError((Throwable) value);
      return;
    }
    activity.handleError((Throwable) value);
  }
}
