/*
 * Adapts RepairOperaFragment.showSubmitSuccess to an RxJava Consumer, so a submit stream hands its
 * result straight to the fragment.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class OperaSuccessConsumer implements io.reactivex.functions.Consumer {
  private final RepairOperaFragment fragment;

  private OperaSuccessConsumer(RepairOperaFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(RepairOperaFragment fragment) {
    return new OperaSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    // The cast throws ClassCastException if the stream emits anything other than a DealResponse.
    this.fragment.showSubmitSuccess((DealResponse) value);
  }
}
