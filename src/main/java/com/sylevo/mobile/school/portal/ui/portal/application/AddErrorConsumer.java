package com.sylevo.mobile.school.portal.ui.portal.application;

import c.a.d.e_2;

/**
 * Passes the Throwable from a failed add request to the activity's handleError.
 */
final class AddErrorConsumer implements e_2 {
  private final ApplicationEditActivity activity;

  private AddErrorConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static e_2 create(ApplicationEditActivity activity) {
    return new AddErrorConsumer(activity);
  }

  @Override
  public void accept(Object error) {
      activity.handleError((Throwable) error);
  }
}
