/*
 * Adapts an RxJava success callback for NetNoticeListActivity: each emitted NetNoticeListResponse
 * is passed, together with the stored activity, to the static
 * NetNoticeListActivity.onNoticeListLoaded.
 */
package com.sylevo.mobile.school.portal.ui.portal.notice;

import com.sylevo.mobile.school.portal.bean.portal.NetNoticeListResponse;

import io.reactivex.functions.Consumer;

final class ResponseConsumer implements Consumer<NetNoticeListResponse> {
    private final NetNoticeListActivity activity;

    private ResponseConsumer(NetNoticeListActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this static factory is the only way to get an instance.
     */
    public static Consumer<NetNoticeListResponse> create(NetNoticeListActivity activity) {
        return new ResponseConsumer(activity);
    }

    @Override
    public void accept(NetNoticeListResponse response) {
        NetNoticeListActivity.onNoticeListLoaded(activity, response);
    }
}
