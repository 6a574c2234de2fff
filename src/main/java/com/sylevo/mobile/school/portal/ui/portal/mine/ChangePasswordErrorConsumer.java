/*
 * RxJava error callback for ChangePasswordActivity: create wraps the activity, and accept casts
 * each emitted object to Throwable and hands it to the activity's handleError.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

final class ChangePasswordErrorConsumer implements io.reactivex.functions.Consumer {
  private final ChangePasswordActivity activity;

  private ChangePasswordErrorConsumer(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(ChangePasswordActivity activity) {
    return new ChangePasswordErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    activity.handleError((Throwable) o);
  }
}
