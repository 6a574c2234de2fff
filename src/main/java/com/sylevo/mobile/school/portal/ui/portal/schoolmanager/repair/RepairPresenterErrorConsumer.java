/*
 * Adapts RepairOperaFragment's showSubmitError to the RxJava Consumer interface as an error
 * callback. create binds each instance to one fragment.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

/**
 * Hands a failed approval request's throwable to the fragment's showSubmitError, which leaves the
 * page open for another try.
 */
final class RepairPresenterErrorConsumer implements io.reactivex.functions.Consumer {
  private final RepairOperaFragment fragment;

  private RepairPresenterErrorConsumer(RepairOperaFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(RepairOperaFragment fragment) {
    return new RepairPresenterErrorConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    // A value that is not a Throwable throws ClassCastException here, before the fragment is
    // reached.
    this.fragment.showSubmitError((Throwable) value);
  }
}
