/*
 * Hands each error from the school calendar request to SchoolCalendarActivity.onError, acting as
 * the RxJava error callback.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcalendar;

import io.reactivex.functions.Consumer;

final class CalendarErrorConsumer implements Consumer {
  private final SchoolCalendarActivity activity;

  private CalendarErrorConsumer(SchoolCalendarActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(SchoolCalendarActivity activity) {
    return new CalendarErrorConsumer(activity);
  }

  @Override
  public void accept(Object throwable) {
    // RxJava passes only Throwables to an error callback, so this cast of the raw Object always
    // holds.
    activity.onError((Throwable) throwable);
  }

}
