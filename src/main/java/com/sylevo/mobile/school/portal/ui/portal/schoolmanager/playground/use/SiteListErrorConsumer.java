package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

/**
 * Error callback for the first site list request; the value must be a Throwable for handleError.
 */
final class SiteListErrorConsumer implements c.a.d.e_2 {
  private final ClassRoomUseFragment fragment;

  private SiteListErrorConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static c.a.d.e_2 create(ClassRoomUseFragment fragment) {
    return new SiteListErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.handleError((Throwable) value);
  }
}
