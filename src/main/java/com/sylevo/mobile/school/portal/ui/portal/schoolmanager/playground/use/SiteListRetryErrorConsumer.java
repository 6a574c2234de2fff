package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

/**
 * Error callback for the site list request from setupSiteSpinner; passes the Throwable to
 * handleError.
 */
final class SiteListRetryErrorConsumer implements c.a.d.e_2 {
  private final ClassRoomUseFragment fragment;

  private SiteListRetryErrorConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static c.a.d.e_2 create(ClassRoomUseFragment fragment) {
    return new SiteListRetryErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.handleError((Throwable) value);
  }
}
