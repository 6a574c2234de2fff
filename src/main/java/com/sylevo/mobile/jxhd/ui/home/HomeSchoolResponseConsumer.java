package com.sylevo.mobile.jxhd.ui.home;

import com.sylevo.mobile.jxhd.service.model.response.ResponseEnvelope;

/**
 * Passes each emitted value to onAddMomentResult. Anything that is not a ResponseEnvelope makes
 * the cast throw.
 */
final class HomeSchoolResponseConsumer implements c.a.d.e_2 {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolResponseConsumer(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(HomeSchoolInteActivity activity) {
    return new HomeSchoolResponseConsumer(activity);
  }

  @Override
  public void accept(Object result) {
    activity.onAddMomentResult((ResponseEnvelope) result);
  }
}
