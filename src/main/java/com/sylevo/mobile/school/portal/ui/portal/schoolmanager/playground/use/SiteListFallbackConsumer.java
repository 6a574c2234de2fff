/*
 * Success consumer for the repeat site-list fetch made by setupSiteSpinner when nothing is cached;
 * like SiteListConsumer2, it forwards the SiteInfoListResponse to onSiteListLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;

final class SiteListFallbackConsumer implements io.reactivex.functions.Consumer {
  private final ClassRoomUseFragment fragment;

  private SiteListFallbackConsumer(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(ClassRoomUseFragment fragment) {
    return new SiteListFallbackConsumer(fragment);
  }

  @Override
  public void accept(Object value) {
    fragment.onSiteListLoaded((SiteInfoListResponse) value);
  }
}
