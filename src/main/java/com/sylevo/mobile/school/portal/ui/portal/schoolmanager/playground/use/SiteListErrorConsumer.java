/*
 * Error consumer for the site-list fetch started in onActivityCreated; RxJava passes errors as
 * Throwable, so the cast holds before handleError receives it.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

final class SiteListErrorConsumer implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private SiteListErrorConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new SiteListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.handleError((Throwable) value);
  }
}
