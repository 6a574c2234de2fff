/*
 * Routes the upload-record reply from submitUploadRecord to AlbumPhotoListActivity.addDisposable,
 * which reloads page one on a "000" reply; create binds the activity that receives it.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumPhotoUploadResultHandler implements ResultHandler {
    private final AlbumPhotoListActivity activity;

    private AlbumPhotoUploadResultHandler(AlbumPhotoListActivity albumPhotoListActivity) {
        this.activity = albumPhotoListActivity;
    }

    public static ResultHandler create(AlbumPhotoListActivity albumPhotoListActivity) {
        return new AlbumPhotoUploadResultHandler(albumPhotoListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.addDisposable(soapEnvelope);
    }
}
