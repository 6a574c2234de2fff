/*
 * Routes the reply to the request sent by AlbumPhotoListActivity.deletePhoto into
 * onDeletePhotoResult, which checks for "000", shows a toast and clears the selection; create
 * binds the activity that gets it.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumPhotoDeleteResultHandler implements ResultHandler {
    private final AlbumPhotoListActivity activity;

    private AlbumPhotoDeleteResultHandler(AlbumPhotoListActivity albumPhotoListActivity) {
        this.activity = albumPhotoListActivity;
    }

    public static ResultHandler create(AlbumPhotoListActivity albumPhotoListActivity) {
        return new AlbumPhotoDeleteResultHandler(albumPhotoListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.onDeletePhotoResult(soapEnvelope);
    }
}
