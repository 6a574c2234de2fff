/*
 * Hands the fetched site list to ClassroomTotalActivity.saveSiteList, which caches it in
 * Constant.SITE_LIST only when it is non-empty; instances come only from create and keep a strong
 * reference to the activity.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground;

import com.sylevo.mobile.school.portal.bean.portal.SiteInfoListResponse;

final class SiteListConsumer implements io.reactivex.functions.Consumer<SiteInfoListResponse> {
    private final ClassroomTotalActivity activity;

    private SiteListConsumer(ClassroomTotalActivity activity) {
        this.activity = activity;
    }

    public static io.reactivex.functions.Consumer<SiteInfoListResponse> create(ClassroomTotalActivity activity) {
        return new SiteListConsumer(activity);
    }

    @Override
    public void accept(SiteInfoListResponse siteListResponse) {
        activity.saveSiteList(siteListResponse);
    }
}
