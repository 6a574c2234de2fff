/*
 * RxJava error callback for the removal request: create binds it to an ApplicationEditActivity,
 * and accept casts each error to Throwable and hands it to handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import io.reactivex.functions.Consumer;

final class RemoveErrorConsumer implements Consumer {
  private final ApplicationEditActivity activity;

  private RemoveErrorConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ApplicationEditActivity activity) {
    return new RemoveErrorConsumer(activity);
  }

  @Override
  public void accept(Object error) {
      activity.handleError((Throwable) error);
  }
}
