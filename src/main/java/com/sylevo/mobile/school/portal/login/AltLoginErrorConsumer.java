/*
 * Passes each Throwable an RxJava stream delivers to LoginActivity.handleError, holding the
 * activity for the consumer's whole lifetime.
 */
package com.sylevo.mobile.school.portal.login;

final class AltLoginErrorConsumer implements io.reactivex.functions.Consumer {
  private final LoginActivity activity;

  private AltLoginErrorConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, since the constructor is private; each call returns a new
   * instance.
   */
  public static io.reactivex.functions.Consumer create(LoginActivity activity) {
    return new AltLoginErrorConsumer(activity);
  }

  @Override
  public void accept(Object o) {
    // Errors of the QQ login go to LoginActivity's handleError.
    activity.handleError((Throwable) o);
  }
}
