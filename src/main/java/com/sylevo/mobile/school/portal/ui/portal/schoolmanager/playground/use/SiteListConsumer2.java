/*
 * Success consumer for the site-list fetch started in onActivityCreated: casts the value to
 * SiteInfoListResponse and forwards it to onSiteListLoaded, which caches the sites and builds the
 * spinner.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;

final class SiteListConsumer2 implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private SiteListConsumer2(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new SiteListConsumer2(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.onSiteListLoaded((SiteInfoListResponse) value);
  }
}
