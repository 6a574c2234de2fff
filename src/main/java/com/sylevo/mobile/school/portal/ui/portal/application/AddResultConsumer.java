/*
 * RxJava success callback for the add request: create binds it to an ApplicationEditActivity, and
 * accept casts each emitted value to UpdateImgBean and passes it to onAddResult, which decides
 * whether the screen closes.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import com.sylevo.mobile.school.portal.bean.portal.UpdateImgBean;

import io.reactivex.functions.Consumer;

final class AddResultConsumer implements Consumer {
  private final ApplicationEditActivity activity;

  private AddResultConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ApplicationEditActivity activity) {
    return new AddResultConsumer(activity);
  }

  @Override
  public void accept(Object value) throws Exception {
      activity.onAddResult((UpdateImgBean) value);
  }
}
