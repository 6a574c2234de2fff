/*
 * RxJava success callback bound to one FeedBackClassifyActivity through the create factory. accept
 * casts each emitted value to ClassifyListBean and passes it to onCategoriesResponse; any other
 * type throws ClassCastException.
 */
package com.sylevo.mobile.school.portal.ui.portal.mine;

import com.sylevo.mobile.school.portal.bean.portal.ClassifyListBean;

final class FeedBackClassifyConsumer implements io.reactivex.functions.Consumer {
  private final FeedBackClassifyActivity activity;

  private FeedBackClassifyConsumer(FeedBackClassifyActivity activity) {
    this.activity = activity;
  }

  public static io.reactivex.functions.Consumer create(FeedBackClassifyActivity activity) {
    return new FeedBackClassifyConsumer(activity);
  }

  @Override
  public void accept(Object o) throws Exception {
    activity.onCategoriesResponse((ClassifyListBean) o);
  }
}
