/*
 * Error consumer for the repeat site-list fetch in setupSiteSpinner; it passes the Throwable to
 * the fragment's handleError and starts no further fetch itself.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

final class SiteListRetryErrorConsumer implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private SiteListRetryErrorConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new SiteListRetryErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.handleError((Throwable) value);
  }
}
