/*
 * RxJava success callback for the removal request: create binds it to an ApplicationEditActivity,
 * and accept casts each emitted value to UpdateImgBean and passes it to onRemoveResult, which
 * decides whether the screen closes.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;

import io.reactivex.functions.Consumer;

final class RemoveResultConsumer implements Consumer {
  private final ApplicationEditActivity activity;

  private RemoveResultConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ApplicationEditActivity activity) {
    return new RemoveResultConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
      activity.onRemoveResult((UpdateImgBean) value);
  }
}
