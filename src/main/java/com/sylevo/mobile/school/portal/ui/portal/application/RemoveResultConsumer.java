package com.sylevo.mobile.school.portal.ui.portal.application;

import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;

import c.a.d.e_2;

/**
 * Hands a successful remove response to the activity. The value is cast to UpdateImgBean, so any
 * other type throws.
 */
final class RemoveResultConsumer implements e_2 {
  private final ApplicationEditActivity activity;

  private RemoveResultConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static e_2 create(ApplicationEditActivity activity) {
    return new RemoveResultConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
      activity.onRemoveResult((UpdateImgBean) value);
  }
}
