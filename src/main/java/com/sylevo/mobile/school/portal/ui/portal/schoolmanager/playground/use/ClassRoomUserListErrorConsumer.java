/*
 * Error consumer for the booking-list request; RxJava passes errors as Throwable, so the cast
 * holds and the error goes to the fragment's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

final class ClassRoomUserListErrorConsumer implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private ClassRoomUserListErrorConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new ClassRoomUserListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.handleError((Throwable) value);
  }
}
