/*
 * Wraps RepairOperaFragment's handleError as an RxJava error Consumer. create binds one fragment,
 * and accept casts the delivered value to Throwable before forwarding it.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Hands a failed repairer-list request's throwable to the fragment's handleError, which closes the
 * loading dialog.
 */
final class RepairPresenterSecondaryErrorConsumer implements io.reactivex.functions.Consumer {
  /**
   * The consumer keeps this fragment reachable while a subscription holds it.
   */
  private final RepairOperaFragment fragment;

  private RepairPresenterSecondaryErrorConsumer(RepairOperaFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(RepairOperaFragment fragment) {
    return new RepairPresenterSecondaryErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    this.fragment.handleError((Throwable) value);
  }
}
