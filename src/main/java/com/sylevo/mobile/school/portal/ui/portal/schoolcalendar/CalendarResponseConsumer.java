/*
 * Passes each value emitted by the calendar request to SchoolCalendarActivity.showCalendar, acting
 * as the success callback of that subscription.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolcalendar;

import io.reactivex.functions.Consumer;

import com.sylevo.mobile.school.portal.bean.portal.SchoolCalendarResponse;

final class CalendarResponseConsumer implements Consumer {
  private final SchoolCalendarActivity activity;

  private CalendarResponseConsumer(SchoolCalendarActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(SchoolCalendarActivity activity) {
    return new CalendarResponseConsumer(activity);
  }

  @Override
  public void accept(Object response) throws Exception {
    // The raw Consumer receives Object, so an item that is not a SchoolCalendarResponse would
    // throw ClassCastException inside RxJava.
    activity.showCalendar((SchoolCalendarResponse) response);
  }

}
