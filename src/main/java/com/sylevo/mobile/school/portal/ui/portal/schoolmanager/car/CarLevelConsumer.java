/*
 * Feeds each emitted value, cast to CarLevelResponse, into the given CarApplyActivity's
 * setOnCarPeopleLevelQueryResult. Instances come only from create because the constructor is
 * private, and a value of another type makes the cast throw.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.car;

import com.sylevo.mobile.school.portal.bean.portal.CarLevelResponse;

final class CarLevelConsumer implements io.reactivex.functions.Consumer {
  private final CarApplyActivity activity;

  private CarLevelConsumer(CarApplyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(CarApplyActivity activity) {
    return new CarLevelConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.setOnCarPeopleLevelQueryResult((CarLevelResponse) value);
  }
}
