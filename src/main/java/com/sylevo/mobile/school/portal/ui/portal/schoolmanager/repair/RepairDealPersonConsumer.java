/*
 * Adapts RepairOperaFragment's repairer-list handler to the RxJava Consumer interface, so a
 * subscription passes each emitted response straight to the fragment it was created for.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.repair;

import com.sylevo.mobile.school.portal.bean.portal.DealPersonResponse;

/**
 * Hands the repairer list to the fragment's handlePersonList; a value of any other type fails the
 * cast.
 */
final class RepairDealPersonConsumer implements io.reactivex.functions.Consumer {
  /**
   * Held strongly for as long as this consumer, and any subscription keeping it, lives.
   */
  private final RepairOperaFragment fragment;

  private RepairDealPersonConsumer(RepairOperaFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(RepairOperaFragment fragment) {
    return new RepairDealPersonConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    this.fragment.handlePersonList((DealPersonResponse) value);
  }
}
