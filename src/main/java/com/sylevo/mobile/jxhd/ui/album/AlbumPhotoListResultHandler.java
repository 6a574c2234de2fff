/*
 * Routes a photo-page reply to AlbumPhotoListActivity.onPhotoListResult, which clears or appends
 * grid items depending on the page; loadData makes a new one through create for each request.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumPhotoListResultHandler implements ResultHandler {
    private final AlbumPhotoListActivity activity;

    private AlbumPhotoListResultHandler(AlbumPhotoListActivity albumPhotoListActivity) {
        this.activity = albumPhotoListActivity;
    }

    public static ResultHandler create(AlbumPhotoListActivity albumPhotoListActivity) {
        return new AlbumPhotoListResultHandler(albumPhotoListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.onPhotoListResult(soapEnvelope);
    }
}
