/*
 * RxJava success callback built by create around one FeedBackActivity; accept casts each emitted
 * value to DealResponse and delivers it to onSubmitResponse, failing with ClassCastException on
 * other types.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

final class FeedBackDealConsumer implements io.reactivex.functions.Consumer {
  private final FeedBackActivity activity;

  private FeedBackDealConsumer(FeedBackActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedBackActivity activity) {
    return new FeedBackDealConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onSubmitResponse((DealResponse) o);
  }
}
