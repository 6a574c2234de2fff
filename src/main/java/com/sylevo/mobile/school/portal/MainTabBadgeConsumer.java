package com.sylevo.mobile.school.portal;

import com.sylevo.mobile.school.portal.bean.portal.DealResponse;

import io.reactivex.functions.Consumer;

final class MainTabBadgeConsumer implements Consumer {
  private final MainTabActivity activity;

  private MainTabBadgeConsumer(MainTabActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainTabActivity activity) {
    return new MainTabBadgeConsumer(activity);
  }

  @Override public void accept(Object p1) {
    activity.applyTodoCount((DealResponse) p1);
  }
}
