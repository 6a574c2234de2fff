package com.sylevo.mobile.school.portal.ui.portal.application;

import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;

import c.a.d.e_2;

/**
 * Hands a successful add response to the activity. The value is cast to UpdateImgBean, so any
 * other type throws.
 */
final class AddResultConsumer implements e_2 {
  private final ApplicationEditActivity activity;

  private AddResultConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static e_2 create(ApplicationEditActivity activity) {
    return new AddResultConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
      activity.onAddResult((UpdateImgBean) value);
  }
}
