package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

/**
 * Hands each emitted value to the fragment as a DealResponse; a value of any other type fails the
 * cast.
 */
final class OperaSuccessConsumer implements c.a.d.e_2 {
  private final RepairOperaFragment fragment;

  private OperaSuccessConsumer(RepairOperaFragment fragment) {
    this.fragment = fragment;
  }

  public static c.a.d.e_2 create(RepairOperaFragment fragment) {
    return new OperaSuccessConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    this.fragment.showSubmitSuccess((DealResponse) value);
  }
}
