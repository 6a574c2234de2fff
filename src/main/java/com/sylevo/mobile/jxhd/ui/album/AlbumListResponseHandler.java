/*
 * Forwards a SOAP reply to AlbumListActivity.removeDisposable. Building one goes through create,
 * which binds the activity that will receive the reply. The handler keeps no other state.
 */
package com.sylevo.mobile.jxhd.ui.album;

import com.sylevo.mobile.jxhd.service.ResultHandler;
import com.sylevo.mobile.jxhd.soap.ResponseEnvelope;

final class AlbumListResponseHandler implements ResultHandler {
    private final AlbumListActivity activity;

    private AlbumListResponseHandler(AlbumListActivity albumListActivity) {
        this.activity = albumListActivity;
    }

    public static ResultHandler create(AlbumListActivity albumListActivity) {
        return new AlbumListResponseHandler(albumListActivity);
    }

    @Override
    public void onResult(ResponseEnvelope soapEnvelope) {
        this.activity.removeDisposable(soapEnvelope);
    }
}
