/*
 * RxJava error callback for the add request: create binds it to an ApplicationEditActivity, and
 * accept casts each error to Throwable and hands it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.application;

import io.reactivex.functions.Consumer;

final class AddErrorConsumer implements Consumer {
  private final ApplicationEditActivity activity;

  private AddErrorConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(ApplicationEditActivity activity) {
    return new AddErrorConsumer(activity);
  }

  @Override
  public void accept(Object error) {
      activity.handleError((Throwable) error);
  }
}
