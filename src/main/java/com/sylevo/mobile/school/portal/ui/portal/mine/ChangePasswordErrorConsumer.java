package com.sylevo.mobile.school.portal.ui.portal.mine;

/**
 * Holds one activity and forwards every value it receives to that activity's handleError.
 */
final class ChangePasswordErrorConsumer implements c.a.d.e_2 {
  private final ChangePasswordActivity activity;

  private ChangePasswordErrorConsumer(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  public static c.a.d.e_2 create(ChangePasswordActivity activity) {
    return new ChangePasswordErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Any value that is not a Throwable fails here with ClassCastException.
    activity.handleError((Throwable) o);
  }
}
