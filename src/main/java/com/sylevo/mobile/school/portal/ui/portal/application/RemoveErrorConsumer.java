package com.sylevo.mobile.school.portal.ui.portal.application;

import c.a.d.e_2;

/**
 * Passes the Throwable from a failed remove request to the activity's handleError.
 */
final class RemoveErrorConsumer implements e_2 {
  private final ApplicationEditActivity activity;

  private RemoveErrorConsumer(ApplicationEditActivity activity) {
    this.activity = activity;
  }

  public static e_2 create(ApplicationEditActivity activity) {
    return new RemoveErrorConsumer(activity);
  }

  @Override
  public void accept(Object error) {
      activity.handleError((Throwable) error);
  }
}
