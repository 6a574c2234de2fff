/*
 * Success consumer for the booking-list request: casts each emitted value to
 * ClassRoomUserListResponse and passes it to the fragment's onUseListLoaded, on the thread the
 * subscription observes on.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import com.sylevo.mobile.school.portal.bean.portal.ClassRoomUserListResponse;

final class ClassRoomUserListConsumer implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private ClassRoomUserListConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new ClassRoomUserListConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.onUseListLoaded((ClassRoomUserListResponse) value);
  }
}
