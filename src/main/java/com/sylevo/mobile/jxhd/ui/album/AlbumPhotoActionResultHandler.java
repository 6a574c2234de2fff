/*
 * Routes a delete-file reply to AlbumPhotoListActivity.removeDisposable, which passes it to
 * handlePhotoActionResult to drop the selected photo on a "000" reply; create binds the activity
 * that receives it.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumPhotoActionResultHandler implements ResultHandler {
    private final AlbumPhotoListActivity activity;

    private AlbumPhotoActionResultHandler(AlbumPhotoListActivity albumPhotoListActivity) {
        this.activity = albumPhotoListActivity;
    }

    public static ResultHandler create(AlbumPhotoListActivity albumPhotoListActivity) {
        return new AlbumPhotoActionResultHandler(albumPhotoListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.removeDisposable(soapEnvelope);
    }
}
