/*
 * Routes each error from the phone directory request to SchoolContactActivity.handleError as the
 * RxJava error callback.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcontact;

import io.reactivex.functions.Consumer;

final class ContactErrorConsumer implements Consumer {
  private final SchoolContactActivity activity;

  private ContactErrorConsumer(SchoolContactActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(SchoolContactActivity activity) {
    return new ContactErrorConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    // RxJava passes only Throwables to error callbacks, so this cast always holds.
    activity.handleError((Throwable) throwable);
  }

}
